package unnamed;

import kotlin.jvm.functions.Function1;

/** The hours line of a "Cheaper at lunch" place (variant 2): its times on day (-1: the week). */
public final class DayMenuFilter implements Function1 {
    public final ScheduleType type;
    public final int day;
    public final byte kind;

    public DayMenuFilter(ScheduleType type, int day, byte kind) {
        this.type = type;
        this.day = day;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object place) {
        return UiUtils.summarizeDays(day, (SearchableItem) place, type);
    }
}
