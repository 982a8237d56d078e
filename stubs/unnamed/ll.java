package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for foundation's columnMeasurePolicy (not served). */
public final class ll {

    public static nl a(Object arrangement, le alignment, Composer composer, int changed) {
        return new nl();
    }
}
