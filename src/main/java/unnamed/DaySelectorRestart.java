/*
 * Recomposes DaySelector after its scope is invalidated, calling it again with the type, places,
 * today, picked day and callback it first received.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** DaySelector's restart: composes it again with the arguments it was first given. */
public final class DaySelectorRestart implements Function2 {
    public final ScheduleType type;
    public final ArrayList places;
    public final int today;
    public final int selectedDay;
    public final Function1 onDaySelected;
    public final int changed;

    public DaySelectorRestart(ScheduleType type, ArrayList places, int today, int selectedDay, Function1 onDaySelected, int changed) {
        this.type = type;
        this.places = places;
        this.today = today;
        this.selectedDay = selectedDay;
        this.onDaySelected = onDaySelected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // changed | 1 forces the restarted call to compose instead of skipping, and
        // updateChangedFlags converts the stored flags for the rerun; the ignored argument goes
        // unread.
        UiUtils.DaySelector(type, places, today, selectedDay, onDaySelected, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
