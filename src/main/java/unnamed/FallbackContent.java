/*
 * Draws one line of text naming the schedule type's day name and the full weekday name of day, or
 * leaves the group untouched when the runtime allows skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Shown in a menu-time list when no place has set times on the picked day (grid item content). */
public final class FallbackContent implements Function3 {
    public final ScheduleType type;
    public final int day;

    public FallbackContent(ScheduleType type, int day) {
        this.type = type;
        this.day = day;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // The group runs unless the changed bits equal 16 with bit 0 clear. With changed 16, (16 &
        // 17) is 16, so the first argument is false and the runtime may skip. With 17, the result
        // is 17, so it runs, and the forced bit also says to run.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // day is used as an index into WEEKDAY_FULL_NAMES, so it must lie inside that list's
            // range.
            TextKt.Text("No " + type.dayName + " times for " + ScheduleFormatter.WEEKDAY_FULL_NAMES.get(day), null, 0L, 0L, null, null, null, 0L, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262142);
        } else {
            // Skipping keeps the text emitted by the last run in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
