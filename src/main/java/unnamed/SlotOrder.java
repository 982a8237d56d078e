package unnamed;

import kotlin.jvm.functions.Function2;

/** Orders timed places by their earliest start on day (-1: the whole week), then by order. */
public final class SlotOrder implements Function2 {
    public final Function2 order;
    public final int day;
    public final ScheduleType type;

    public SlotOrder(Function2 order, int day, ScheduleType type) {
        this.order = order;
        this.day = day;
        this.type = type;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int compared = Integer.compare(UiUtils.minCountForDays(day, (SearchableItem) a, type), UiUtils.minCountForDays(day, (SearchableItem) b, type));
        return compared != 0 ? compared : order.invoke(a, b);
    }
}
