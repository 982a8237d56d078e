package unnamed;

import java.util.LinkedHashMap;

/**
 * The extras handed to a view-model factory (lifecycle-viewmodel's CreationExtras): map holds the
 * values by key.
 */
public class CreationExtras {
    public final LinkedHashMap map = new LinkedHashMap();
}
