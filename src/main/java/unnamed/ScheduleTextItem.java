/*
 * Draws one text line as grid item content, chosen by kind: 0 draws text at 20 sp in bold, and any
 * other kind draws it at 14 sp in the color scheme's onSurfaceVariant, read from the current
 * composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Grid item content of the schedule lists: 0 a section header (bold), 1 a small note line. */
public final class ScheduleTextItem implements Function3 {
    public final String text;
    public final byte kind;

    public ScheduleTextItem(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // With changed 16, masking with 17 gives 16, so the composer may skip and jump to the
        // group end; with changed 17 the mask gives 17 and the body runs.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else if (kind == 0) {
            TextKt.Text(text, null, 0L, TextUnitKt.getSp(20), null, FontWeight.Companion.getBold(), null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262130);
        } else {
            TextKt.Text(text, null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant, TextUnitKt.getSp(14), null, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262130);
        }
        return Unit.INSTANCE;
    }
}
