/*
 * Decodes places from JSON with SearchableItemSerializer and checks CommonUtils against fixed
 * times: the status line, intervals that run past midnight, shut windows, missing hours, holiday
 * overrides with their notes and events, and distance and price text. Hours are given per weekday,
 * Monday first, as minute pairs from midnight.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDateTime;
import java.util.Arrays;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class OpeningHoursTest {
    // Mon-Fri 11 AM-10 PM, Sat 10 AM-2 AM (past midnight), Sun closed.
    private static final String WEEK = "\"week\":[[[660,1320]],[[660,1320]],[[660,1320]],[[660,1320]],[[660,1320]],[[600,1560]],[]]";

    /**
     * fields is appended after the fixed base fields, so it must be empty or start with a comma.
     */
    private static SearchableItem place(String fields) {
        return Json.Default.decodeFromString(SearchableItemSerializer.INSTANCE, "{\"id\":\"b\",\"key\":\"b\",\"name\":\"Blue Door\","
                + "\"category\":\"Bar\",\"lat\":0,\"lon\":0,\"area\":\"Old Town\",\"city\":\"Fairfield\"" + fields + "}");
    }

    private static String status(SearchableItem p, String at) {
        OpeningStatus s = CommonUtils.getOpeningStatus(p, LocalDateTime.parse(at));
        // Joins the status name and its text, for example "OPEN Open until 10 PM".
        return s.getStatus() + " " + s.getText();
    }

    @Test
    public void statusAcrossAnInterval() {
        SearchableItem p = place("," + WEEK);
        // 2025-03-03 is a Monday.
        assertEquals("OPEN Open until 10 PM", status(p, "2025-03-03T12:00"));
        // At 21:30, thirty minutes before the 1320 close, the place is still open but reported as
        // SOON.
        assertEquals("SOON Closes 10 PM", status(p, "2025-03-03T21:30"));
        // Monday has closed, so the next interval is Tuesday's 660 and the text says "tomorrow".
        assertEquals("SHUT Opens tomorrow 11 AM", status(p, "2025-03-03T23:00"));
        // Before that day's opening, the text names only the time.
        assertEquals("SHUT Opens 11 AM", status(p, "2025-03-04T09:00"));
        // Saturday's interval runs to 2 AM on Sunday.
        assertEquals("OPEN Open until 2 AM", status(p, "2025-03-09T01:00"));
        // Saturday's 600 to 1560 runs 120 minutes past 1440, so at 1:00 and 1:30 on Sunday the
        // place counts as open even though Sunday's own list is empty.
        assertEquals("SOON Closes 2 AM", status(p, "2025-03-09T01:30"));
        // isOpenAt is true at the same moment the status says SOON.
        assertTrue(CommonUtils.isOpenAt(p, p.week, LocalDateTime.parse("2025-03-09T01:30")));
        // With hours only on Wednesday, Monday noon's next opening is two days ahead, so the text
        // names the weekday instead of "tomorrow".
        assertEquals("SHUT Opens Wed 11 AM", status(place(",\"week\":[[],[],[[660,1320]],[],[],[],[]]"), "2025-03-03T12:00"));
    }

    @Test
    public void shutWindowAndMissingHours() {
        // The place is open the day before shutFrom, shut inside the window with "Closed until"
        // and the end day, and open again on the shutUntil day itself.
        SearchableItem p = place("," + WEEK + ",\"shutFrom\":\"2025-03-04\",\"shutUntil\":\"2025-03-06\"");
        assertEquals("OPEN Open until 10 PM", status(p, "2025-03-03T12:00"));
        assertEquals("SHUT Closed until Mar 6", status(p, "2025-03-04T12:00"));
        assertFalse(CommonUtils.isOpenAt(p, p.week, LocalDateTime.parse("2025-03-05T12:00")));
        assertEquals("OPEN Open until 10 PM", status(p, "2025-03-06T12:00"));
        // An all-empty week and a missing week both report UNKNOWN.
        assertEquals("UNKNOWN Hours not listed", status(place(",\"week\":[[],[],[],[],[],[],[]]"), "2025-03-03T12:00"));
        assertEquals("UNKNOWN Hours not listed", status(place(""), "2025-03-03T12:00"));
        // A 0 to 1440 interval on all seven days is reported as open 24 hours.
        assertEquals("OPEN Open 24 hours", status(place(",\"week\":[" + "[[0,1440]],".repeat(6) + "[[0,1440]]]"), "2025-03-03T12:00"));
    }

    @Test
    public void holidayOverrideWithItsNote() {
        // The special date's hours of 720 to 1020 (noon to 5 PM) replace that Thursday's regular
        // 660 to 1320, so at 18:00 the place is shut until 11 the next day. The note is split at
        // its first period: the first part heads the hours line and the rest is its own line. The
        // note whose until is already past is left out. Of the two events that day, only Pie night
        // appears, with its subtitle.
        SearchableItem p = place("," + WEEK + ",\"special\":[{\"date\":\"2025-03-06\",\"hours\":[[720,1020]],"
                + "\"note\":\"Harvest Day. Family menu only\"}],\"notes\":[{\"text\":\"Early close for Harvest\",\"holiday\":\"harvest\"},"
                + "{\"text\":\"Old note\",\"holiday\":\"harvest\",\"until\":\"2025-03-01\"}],"
                + "\"events\":[{\"title\":\"Pie night\",\"subtitle\":\"Bring a pie\",\"dates\":[\"2025-03-06\"]},"
                + "{\"title\":\"Quiz\",\"dates\":[\"2025-03-06\",\"2025-03-07\",\"2025-03-08\"]}]");
        FeedMeta harvest = new FeedMeta("harvest", "Harvest", "2025-03-06", null);
        assertEquals(Arrays.asList("Harvest Day: noon\u20135 PM.", "Family menu only", "Early close for Harvest", "Pie night: Bring a pie."),
                CommonUtils.buildDayHoursText(p, harvest, LocalDateTime.parse("2025-03-03T12:00")));
        // The override replaces Thursday's 11 AM-10 PM within the coming week.
        assertEquals("SHUT Opens tomorrow 11 AM", status(p, "2025-03-06T18:00"));
        SearchableItem shut = place(",\"special\":[{\"date\":\"2025-03-06\",\"hours\":[],\"note\":\"Harvest\"}]");
        // An empty hours list on the special date gives a single closed line.
        assertEquals(Arrays.asList("Closed Harvest Day."), CommonUtils.buildDayHoursText(shut, harvest, LocalDateTime.parse("2025-03-03T12:00")));
    }

    @Test
    public void distanceAndPriceText() {
        // A worked trace: 100 gives 328 ft, shown as 330; 5000 gives 3.107 mi, shown as 3.1; 20000
        // gives 12.43 mi, shown as the whole number 12.
        assertEquals("330 ft", CommonUtils.formatDistance(100));
        assertEquals("3.1 mi", CommonUtils.formatDistance(5000));
        assertEquals("12 mi", CommonUtils.formatDistance(20000));
        // Surrounding spaces are trimmed. A number followed by a unit such as "oz" stays
        // unchanged, while bare numbers inside a label each gain a dollar sign.
        assertEquals("$4.50", CommonUtils.formatPrice(" $4.50 "));
        assertEquals("12 oz", CommonUtils.formatPrice("12 oz"));
        assertEquals("Pint $5.00 / pitcher $12.50", CommonUtils.formatPrice("Pint 5.00 / pitcher 12.50"));
    }
}
