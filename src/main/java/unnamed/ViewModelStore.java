package unnamed;

import java.util.LinkedHashMap;

/**
 * A view-model store (lifecycle-viewmodel's ViewModelStore): map holds the view models by key.
 */
public final class ViewModelStore {
    public final LinkedHashMap map = new LinkedHashMap();
}
