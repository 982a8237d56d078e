package unnamed;

import androidx.compose.runtime.Composer;

import java.time.LocalDateTime;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * A menu-time list's place at an index (grid items content): the MovieCard with the hours line
 * itemAction gives, the rule's note, on now while a set time of the rule holds (not for a rule
 * flagged cheaper at lunch), and the distance; a click hands the place to onItemClick.
 */
public final class MovieCardItem implements Function4 {
    public final List list;
    public final Function1 itemAction;
    public final ScheduleType type;
    public final LocalDateTime now;
    public final LocationTracker tracker;
    public final Function1 onItemClick;

    public MovieCardItem(List list, Function1 itemAction, ScheduleType type, LocalDateTime now, LocationTracker tracker, Function1 onItemClick) {
        this.list = list;
        this.itemAction = itemAction;
        this.type = type;
        this.now = now;
        this.tracker = tracker;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object scope, Object indexObj, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            SearchableItem place = (SearchableItem) list.get((Integer) indexObj);
            RuleResult rule = type.ruleFor(place);
            boolean onNow = rule != null && !Boolean.TRUE.equals(rule.matched) && CommonUtils.isOpenAt(place, rule.hoursByDay, now);
            UiUtils.MovieCard(place, (String) itemAction.invoke(place), rule == null ? null : rule.note, onNow, tracker.distanceTo(place),
                    MergedUiFunctions.clickable(ModifierCompanion.INSTANCE, false, null, new DispatchRunnable(onItemClick::invoke, place, (byte) 1), 15), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
