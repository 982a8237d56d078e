package unnamed;

import android.os.Bundle;
import java.util.LinkedHashMap;

/**
 * A saved-state handle (lifecycle-viewmodel-savedstate's SavedStateHandle): values holds its values by
 * key.
 */
public final class SavedStateHandle {
    public final LinkedHashMap values = new LinkedHashMap();

    /**
     * SavedStateHandle.createHandle: the values of the restored state when there is one, else the
     * default arguments.
     */
    public static SavedStateHandle createHandle(Bundle restoredState, Bundle defaultState) {
        SavedStateHandle handle = new SavedStateHandle();
        Bundle state = restoredState != null ? restoredState : defaultState;
        if (state != null) {
            for (String key : state.keySet()) {
                handle.values.put(key, state.get(key));
            }
        }
        return handle;
    }
}
