/*
 * Puts the menu-time list's day selector into a grid item, handing it the schedule type, places,
 * today, the picked day and the pick callback it was built with.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The menu-time list's day selector (grid item content). */
public final class DayMenuContent implements Function3 {
    public final ScheduleType type;
    public final ArrayList places;
    public final int today;
    public final int day;
    public final Function1 onDaySelected;

    public DayMenuContent(ScheduleType type, ArrayList places, int today, int day, Function1 onDaySelected) {
        this.type = type;
        this.places = places;
        this.today = today;
        this.day = day;
        this.onDaySelected = onDaySelected;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // Draws unless changed masked by 17 reads exactly 16; in that case the selector already
        // drawn is kept.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Passing 0 as changed gives DaySelector no hints, so it compares each argument
            // itself.
            UiUtils.DaySelector(type, places, today, day, onDaySelected, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
