/*
 * Fills DaySelector's dropdown with eight menu items, each titled from today, the type and the
 * places. Choosing an item reports the day and then collapses the menu through the shared expanded
 * state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * DaySelector's day list: "All week" (-1), then each weekday 0..6, each titled by
 * buildDaySummaryTitle. Picking one hands it to onDaySelected and closes the list.
 */
public final class DayListContent implements Function3 {
    public final int today;
    public final Function1 onDaySelected;
    public final ArrayList places;
    public final ScheduleType type;
    public final MutableState expanded;

    public DayListContent(int today, Function1 onDaySelected, ArrayList places, ScheduleType type, MutableState expanded) {
        this.today = today;
        this.onDaySelected = onDaySelected;
        this.places = places;
        this.type = type;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Starting at -1 puts "All week" first, and the bound of 7 ends after day 6, giving
            // eight items in all.
            for (int day = -1; day < 7; day++) {
                // A fresh copy on each turn lets every click lambda keep its own day; for example,
                // picking the third item reports 1.
                int picked = day;
                DropdownMenuKt.DropdownMenuItem(UiUtils.buildDaySummaryTitle(today, day, type, places), () -> {
                    onDaySelected.invoke(picked);
                    // The list is closed after the callback, so onDaySelected runs while the list
                    // is still open.
                    expanded.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, composer);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
