package unnamed;

import android.os.Bundle;
import java.util.LinkedHashMap;

/**
 * A saved-state handle (lifecycle-viewmodel-savedstate's SavedStateHandle): a holds its values by
 * key.
 */
public final class nj1 {
    public final LinkedHashMap a = new LinkedHashMap();

    /**
     * SavedStateHandle.createHandle: the values of the restored state when there is one, else the
     * default arguments.
     */
    public static nj1 createHandle(Bundle restoredState, Bundle defaultState) {
        nj1 handle = new nj1();
        Bundle state = restoredState != null ? restoredState : defaultState;
        if (state != null) {
            for (String key : state.keySet()) {
                handle.a.put(key, state.get(key));
            }
        }
        return handle;
    }
}
