package unnamed;

import android.util.Log;

/**
 * Reports a misuse without stopping: PlaceholderSpan reads its size before layout this way and
 * still returns the stored value.
 */
public final class Diagnostics {

    private Diagnostics() {
    }

    public static void warn(String message) {
        Log.w("Diagnostics", message);
    }
}
