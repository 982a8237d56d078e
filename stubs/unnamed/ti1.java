package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for foundation's rowMeasurePolicy (not served). */
public final class ti1 {

    public static ui1 a(fb arrangement, le alignment, Composer composer, int changed) {
        return new ui1();
    }
}
