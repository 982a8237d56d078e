package unnamed;

import kotlin.jvm.functions.Function1;

/** The hours line of a timed place in a menu-time list: its times on day (-1: the week). */
public final class TimedRowContent implements Function1 {
    public final ScheduleType type;
    public final int day;

    public TimedRowContent(ScheduleType type, int day) {
        this.type = type;
        this.day = day;
    }

    @Override
    public final Object invoke(Object place) {
        return UiUtils.summarizeDays(day, (SearchableItem) place, type);
    }
}
