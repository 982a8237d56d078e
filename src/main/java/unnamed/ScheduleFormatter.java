/*
 * Formats and tests schedules whose times are minutes from midnight and whose dates are ISO
 * yyyy-MM-dd strings. formatTime renders one minute count in 12-hour form. formatTimeRange and
 * formatWeekSchedule build on it, and formatWeekSchedule also merges consecutive weekdays that
 * have identical ranges. isActiveOn and isBeforeDate decide applicability through parseDate, which
 * maps unparsable text to null.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleFormatter {
    public static final ScheduleFormatter INSTANCE = new ScheduleFormatter();
    public static final List WEEKDAY_SHORT_NAMES = UiUtils.listOfArgs(new String[]{
            "Mon",
            "Tue",
            "Wed",
            "Thu",
            "Fri",
            "Sat",
            "Sun"});
    public static final List WEEKDAY_FULL_NAMES = UiUtils.listOfArgs(new String[]{
            "Monday",
            "Tuesday",
            "Wednesday",
            "Thursday",
            "Friday",
            "Saturday",
            "Sunday"});
    /**
     * Position 0 gives 6, the Sunday index in the Monday-first name lists, so this list reorders
     * them Sunday-first.
     */
    public static final List WEEKDAY_INDEX_ORDER = UiUtils.listOfArgs(new Integer[]{6, 0, 1, 2, 3, 4, 5});

    public ScheduleFormatter() {
    }

    public static LocalDate parseDate(String text) {
        text.getClass();
        try {
            return LocalDate.parse(text);
        } catch (Throwable error) {
            return null;
        }
    }

    public static String formatTime(int minutes) {
        String amPm;
        if (minutes == 1441) {
            return "late";
        }
        int signedMinuteOfDay = minutes % 1440;
        // The second modulo folds negative values into 0..1439: -30 becomes 1410, printed as 11:30
        // PM, and 1440 becomes 0, printed as midnight.
        int minuteOfDay = (signedMinuteOfDay + 1440) % 1440;
        int hour = minuteOfDay / 60;
        int minute = minuteOfDay % 60;
        if (hour == 0 && minute == 0) {
            return "midnight";
        }
        if (hour == 12 && minute == 0) {
            return "noon";
        }
        if (hour < 12) {
            amPm = "AM";
        } else {
            amPm = "PM";
        }
        // Hours 0 and 12 both print as 12: minute 30 gives 12:30 AM, and minute 780 gives 1 PM.
        int hour12 = hour % 12;
        if (hour12 == 0) {
            hour12 = 12;
        }
        if (minute == 0) {
            return hour12 + " " + amPm;
        }
        // Minutes are zero-padded, so 545 gives 9:05 AM.
        return String.format(Locale.US, "%d:%02d %s",
                new Object[] { Integer.valueOf(hour12), Integer.valueOf(minute), amPm });
    }

    public static boolean isActiveOn(ScheduleEntry scheduleEntry, String date) {
        String endDate = scheduleEntry.endDate;
        List dates = scheduleEntry.dates;
        // An explicit dates list decides on its own, even when start and end are also set.
        if (dates != null) {
            return dates.contains(date);
        }
        String startDate = scheduleEntry.startDate;
        if (startDate != null && endDate != null) {
            // String comparison follows date order for ISO text; start is inclusive and end is
            // exclusive.
            if (startDate.compareTo(date) > 0 || date.compareTo(endDate) >= 0) {
                return false;
            }
            return true;
        }
        // Without both bounds, only the day before endDate matches. A missing or unparsable
        // endDate leaves null, which is false for any non-null date.
        String dayBeforeEndText = null;
        if (endDate != null) {
            LocalDate parsedEnd = parseDate(endDate);
            if (parsedEnd != null) {
                LocalDate dayBeforeEnd = parsedEnd.minusDays(1);
                if (dayBeforeEnd != null) {
                    dayBeforeEndText = dayBeforeEnd.format(DateTimeFormatter.ISO_LOCAL_DATE);
                    dayBeforeEndText.getClass();
                }
            }
        }
        return Intrinsics.areEqual(dayBeforeEndText, date);
    }

    public static boolean isAllDay(List ranges) {
        ranges.getClass();
        // Only a single range from minute 0 to at least 1440 counts. An empty list is false, and
        // so is a split day such as [0,720],[720,1440].
        if (ranges.size() == 1 && ((Number) ((List) ranges.get(0)).get(0)).intValue() == 0 && ((Number) ((List) ranges.get(0)).get(1)).intValue() >= 1440) {
            return true;
        }
        return false;
    }

    public static boolean isBeforeDate(String date, LocalDateTime localDateTime) {
        LocalDate parsedDate;
        localDateTime.getClass();
        if (date == null || (parsedDate = parseDate(date)) == null) {
            return true;
        }
        // Only calendar days are compared, so any time on the given date itself returns false.
        if (localDateTime.toLocalDate().isBefore(parsedDate)) {
            return true;
        }
        return false;
    }

    public static String formatTimeRange(List range) {
        if (((Number) range.get(0)).intValue() == 0 && ((Number) range.get(1)).intValue() >= 1440) {
            return "All day";
        }
        // For example, 540 to 1020 renders as 9 AM, an en dash, then 5 PM.
        return Strings.concat(formatTime(((Number) range.get(0)).intValue()), "\u2013",
                formatTime(((Number) range.get(1)).intValue()));
    }

    public static String formatWeekSchedule(List week) {
        if (week == null) {
            return "";
        }
        int day = 0;
        ArrayList entries = new ArrayList();
        // week holds seven day lists, Monday first; an empty day produces no entry.
        while (day < 7) {
            if (((List) week.get(day)).isEmpty()) {
                day++;
            } else {
                // extend the run over following days with the same hours
                int runEnd = day;
                int next;
                while (true) {
                    next = runEnd + 1;
                    // Days are compared by their text under ItemFormatter(5), not by list
                    // equality.
                    if (next >= 7 || !CollectionOps.joinToString((Iterable) week.get(next),
                            ",",
                            null,
                            null,
                            new ItemFormatter((byte) 5),
                            30).equals(
                                    CollectionOps.joinToString((Iterable) week.get(day),
                                            ",",
                                            null,
                                            null,
                                            new ItemFormatter((byte) 5),
                                            30))) {
                        break;
                    }
                    runEnd = next;
                }
                List dayNames = WEEKDAY_SHORT_NAMES;
                String entry = day == runEnd ? (String) dayNames.get(day) : dayNames.get(day) + "\u2013" + dayNames.get(
                        runEnd);
                String hours;
                // An all-day run shows only its day names, because an empty hours string is not
                // appended.
                if (isAllDay((List) week.get(day))) {
                    hours = "";
                } else {
                    hours = CollectionOps.joinToString((Iterable) week.get(day),
                            ", ",
                            null,
                            null,
                            new ItemFormatter((byte) 6),
                            30);
                }
                if (hours.length() != 0) {
                    entry = entry + " " + hours;
                }
                entries.add(entry);
                // Resuming after the run puts each day in at most one entry.
                day = next;
            }
        }
        return CollectionOps.joinToString(entries, " \u00b7 ", null, null, null, 62);
    }

    public static int dayOfWeekIndex(LocalDateTime localDateTime) {
        localDateTime.getClass();
        // getValue runs from 1 for Monday to 7 for Sunday, so the result indexes the Monday-first
        // name lists.
        return localDateTime.getDayOfWeek().getValue() - 1;
    }
}
