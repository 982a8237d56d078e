package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Interval-to-text lambdas of ScheduleFormatter.formatWeekSchedule: 5 gives the key two days are
 * compared by when runs merge, 6 the text shown for one interval. Both give formatTimeRange.
 */
public final class ItemFormatter implements Function1 {
    public final byte variant;

    public ItemFormatter(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object range) {
        switch (this.variant) {
            case 5:
                return ScheduleFormatter.formatTimeRange((List) range);
            default:
                return ScheduleFormatter.formatTimeRange((List) range);
        }
    }
}
