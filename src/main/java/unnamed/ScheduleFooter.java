/*
 * Composes the footer text of the menu-time list from the captured place list, the type's dayName
 * and the sort flag. It skips the group when the composer allows.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The menu-time list's last line: how many places it knows of, and the order (grid item content). */
public final class ScheduleFooter implements Function3 {
    public final ScheduleType type;
    public final ArrayList places;
    public final boolean byDistance;

    public ScheduleFooter(ScheduleType type, ArrayList places, boolean byDistance) {
        this.type = type;
        this.places = places;
        this.byDistance = byDistance;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The wording is singular only for exactly one place. For 1 place with byDistance true
            // the text is "1 place with " + dayName + ", nearest first". For 0 or 3 places with
            // byDistance false it reads "places with" and ends ", soonest first".
            String text = places.size() + (places.size() == 1 ? " place with " : " places with ") + type.dayName + (byDistance ? ", nearest first" : ", soonest first");
            TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
