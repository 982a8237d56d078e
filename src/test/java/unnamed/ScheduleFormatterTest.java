/*
 * Checks that ScheduleFormatter merges runs of adjacent days with equal hours into one weekly
 * string, and that parseDate gives null for a date that does not exist.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class ScheduleFormatterTest {
    /**
     * Builds one day as a list of [open, close] minute pairs. No arguments gives a closed day and
     * two give one interval; any further values are ignored.
     */
    private static List day(int... bounds) {
        return bounds.length == 0 ? Collections.emptyList() : Arrays.asList(Arrays.asList(bounds[0], bounds[1]));
    }

    @Test
    public void weekRunsMerge() {
        // 540 and 1020 minutes after midnight are 9:00 and 17:00.
        List nineToFive = day(540, 1020);
        assertEquals("Mon\u2013Fri 9 AM\u20135 PM \u00b7 Sat 10 AM\u20132 PM",
                ScheduleFormatter.formatWeekSchedule(Arrays.asList(nineToFive, nineToFive, nineToFive, nineToFive, nineToFive, day(600, 840), day())));
        // Equal hours merge only when the days are next to each other; all-day days show only names.
        assertEquals("Mon 9 AM\u20135 PM \u00b7 Tue 9 AM\u2013noon \u00b7 Wed 9 AM\u20135 PM \u00b7 Sat\u2013Sun",
                ScheduleFormatter.formatWeekSchedule(Arrays.asList(nineToFive, day(540, 720), nineToFive, day(), day(), day(0, 1440), day(0, 1440))));
    }

    @Test
    public void unparseableDateIsNull() {
        // February 30 does not exist, so the expected result is null rather than a date rolled
        // over into March.
        assertNull(ScheduleFormatter.parseDate("2025-02-30"));
        assertEquals("2025-03-01", ScheduleFormatter.parseDate("2025-03-01").toString());
    }
}
