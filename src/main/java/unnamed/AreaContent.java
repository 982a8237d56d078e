/*
 * Draws the chip for the picked area in a grid item, showing the area name followed by a cross.
 * Clicking it hands an empty string to onAreaChange, which is how the area is cleared.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The picked area's chip (grid item content, variant 1): "<area> ✕"; a click clears the area. */
public final class AreaContent implements Function3 {
    public final String area;
    public final Function1 onAreaChange;
    public final byte kind;

    public AreaContent(String area, Function1 onAreaChange, byte kind) {
        this.area = area;
        this.onAreaChange = onAreaChange;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // Bit 0 forces drawing; when bits 0 and 4 read exactly 16 the item is skipped and the chip
        // keeps its last drawn form.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ContentBlock.chip(composer, area + " \u2715", true, () -> onAreaChange.invoke(""));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
