package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The schedule screen's chip rows (grid item content): 5 the filter chips, one a FilterMode, a
 * click hands the mode to onFilter; 6 the day chips, "Upcoming" (-1) then the weekdays Sunday
 * first, a click stores the day in the day state (first is the screen's now). The picked chip is bold.
 */
public final class ContentBlock implements Function3 {
    static final MeasurePolicy ROW = new MeasurePolicy("Row");
    public final Object first;
    public final Object second;
    public final byte kind;

    public ContentBlock(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UiNode.begin(composer, ROW, null, null, ModifierCompanion.INSTANCE);
        if (kind == 5) {
            FilterMode picked = (FilterMode) first;
            Function1 onFilter = (Function1) second;
            for (FilterMode mode : FilterMode.values()) {
                chip(composer, mode.label, mode == picked, () -> onFilter.invoke(mode));
            }
        } else {
            MutableState day = (MutableState) second;
            chip(composer, "Upcoming", ((Number) day.getValue()).intValue() < 0, () -> {
                day.setValue(-1);
                return Unit.INSTANCE;
            });
            for (Object index : ScheduleFormatter.WEEKDAY_INDEX_ORDER) {
                int weekday = (Integer) index;
                String label = (String) ScheduleFormatter.WEEKDAY_SHORT_NAMES.get(weekday);
                chip(composer, label, ((Number) day.getValue()).intValue() == weekday, () -> {
                    day.setValue(weekday);
                    return Unit.INSTANCE;
                });
            }
        }
        composer.endNode();
        return Unit.INSTANCE;
    }

    /** A chip: its label, bold when picked, clickable. */
    static void chip(Composer composer, String label, boolean picked, Function0 onClick) {
        TextKt.Text(label, MergedUiFunctions.clickable(ModifierCompanion.INSTANCE, false, null, onClick, 15), 0L, 0L, null, picked ? FontWeight.Companion.getBold() : null, null, 0L, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262076);
    }
}
