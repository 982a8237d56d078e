/*
 * Layout contract over two int arrays; spacing defaults to zero unless overridden.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface Arrangement {
    default float spacing() {
        return 0.0f;
    }

    void layout(int i, LayoutDirection layoutDirection, int[] iArr, int[] iArr2);
}
