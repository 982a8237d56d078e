/*
 * Arrangement and alignment are ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for foundation's rowMeasurePolicy (not served). */
public final class RowKt {

    public static RowMeasurePolicy rowMeasurePolicy(SpacedAligned arrangement, Alignment alignment, Composer composer, int changed) {
        return new RowMeasurePolicy();
    }
}
