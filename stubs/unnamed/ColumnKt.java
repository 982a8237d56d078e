package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for foundation's columnMeasurePolicy (not served). */
public final class ColumnKt {

    /**
     * Ignores arrangement and alignment, which foundation's version uses.
     */
    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Alignment alignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy();
    }
}
