package unnamed;

import java.util.LinkedHashMap;

/**
 * The view model keeping the saved-state handles of an owner (lifecycle-viewmodel-savedstate's
 * SavedStateHandlesVM): handles holds them by key.
 */
public final class SavedStateHandlesVM {
    public final LinkedHashMap handles = new LinkedHashMap();
}
