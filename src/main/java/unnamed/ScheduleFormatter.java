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
     * Monday-based day indices listed from Sunday first.
     */
    public static final List WEEKDAY_INDEX_ORDER = UiUtils.listOfArgs(new Integer[]{6, 0, 1, 2, 3, 4, 5});

    public ScheduleFormatter() {
    }

    /**
     * Returns null for unparseable input instead of throwing. A null string still throws.
     */
    public static LocalDate parseDate(String str) {
        str.getClass();
        try {
            return LocalDate.parse(str);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Takes minutes since midnight, with 1441 meaning "late". Values wrap modulo 1440, including
     * negatives. Examples: 1440 gives "midnight", 780 gives "1 PM", 750 gives "12:30 PM", and -60
     * gives "11 PM".
     */
    public static String formatTime(int i) {
        String str;
        if (i == 1441) {
            return "late";
        }
        int i2 = i % 1440;
        int i3 = (i2 + 1440) % 1440;
        int i4 = i3 / 60;
        int i5 = i3 % 60;
        if (i4 == 0 && i5 == 0) {
            return "midnight";
        }
        if (i4 == 12 && i5 == 0) {
            return "noon";
        }
        if (i4 < 12) {
            str = "AM";
        } else {
            str = "PM";
        }
        int i6 = i4 % 12;
        if (i6 == 0) {
            i6 = 12;
        }
        if (i5 == 0) {
            return i6 + " " + str;
        }
        return String.format(Locale.US, "%d:%02d %s",
                new Object[] { Integer.valueOf(i6), Integer.valueOf(i5), str });
    }

    /**
     * An explicit date list takes priority. With both start and end set, the range is half-open
     * (start included, end excluded) and compared as strings, so dates must be ISO yyyy-MM-dd.
     * With only an end date, only the day before it matches.
     */
    public static boolean isActiveOn(ScheduleEntry scheduleEntry, String str) {
        String str2 = scheduleEntry.endDate;
        List list = scheduleEntry.dates;
        if (list != null) {
            return list.contains(str);
        }
        String str3 = scheduleEntry.startDate;
        if (str3 != null && str2 != null) {
            if (str3.compareTo(str) > 0 || str.compareTo(str2) >= 0) {
                return false;
            }
            return true;
        }
        String str4 = null;
        if (str2 != null) {
            LocalDate parseDate = parseDate(str2);
            if (parseDate != null) {
                LocalDate minusDays = parseDate.minusDays(1);
                if (minusDays != null) {
                    str4 = minusDays.format(DateTimeFormatter.ISO_LOCAL_DATE);
                    str4.getClass();
                }
            }
        }
        return Intrinsics.areEqual(str4, str);
    }

    /**
     * True only for a single range that starts at 0 and ends at 1440 or later. Each range needs at
     * least two entries.
     */
    public static boolean isAllDay(List list) {
        list.getClass();
        if (list.size() == 1 && ((Number) ((List) list.get(0)).get(0)).intValue() == 0 && ((Number) ((List) list.get(0)).get(1)).intValue() >= 1440) {
            return true;
        }
        return false;
    }

    /**
     * A missing or unparseable date counts as still ahead. The same day returns false.
     */
    public static boolean isBeforeDate(String str, LocalDateTime localDateTime) {
        LocalDate parseDate;
        localDateTime.getClass();
        if (str == null || (parseDate = parseDate(str)) == null) {
            return true;
        }
        if (localDateTime.toLocalDate().isBefore(parseDate)) {
            return true;
        }
        return false;
    }

    /**
     * Example: [540, 1020] gives "9 AM–5 PM".
     */
    public static String formatTimeRange(List list) {
        if (((Number) list.get(0)).intValue() == 0 && ((Number) list.get(1)).intValue() >= 1440) {
            return "All day";
        }
        return Strings.concat(formatTime(((Number) list.get(0)).intValue()), "\u2013",
                formatTime(((Number) list.get(1)).intValue()));
    }

    /**
     * Expects seven day lists, Monday first, and returns empty for null. Consecutive days whose
     * formatted hours match merge into one entry such as "Mon–Fri". Empty days are skipped, and
     * all-day entries show only the day names.
     */
    public static String formatWeekSchedule(List list) {
        if (list == null) {
            return "";
        }
        int i = 0;
        ArrayList arrayList = new ArrayList();
        while (i < 7) {
            if (((List) list.get(i)).isEmpty()) {
                i++;
            } else {
                // extend the run over following days with the same hours
                int i2 = i;
                int i3;
                while (true) {
                    i3 = i2 + 1;
                    if (i3 >= 7 || !CollectionOps.joinToString((Iterable) list.get(i3),
                            ",",
                            null,
                            null,
                            new ItemFormatter((byte) 5),
                            30).equals(
                                    CollectionOps.joinToString((Iterable) list.get(i),
                                            ",",
                                            null,
                                            null,
                                            new ItemFormatter((byte) 5),
                                            30))) {
                        break;
                    }
                    i2 = i3;
                }
                List list2 = WEEKDAY_SHORT_NAMES;
                String str = i == i2 ? (String) list2.get(i) : list2.get(i) + "\u2013" + list2.get(
                        i2);
                String str2;
                if (isAllDay((List) list.get(i))) {
                    str2 = "";
                } else {
                    str2 = CollectionOps.joinToString((Iterable) list.get(i),
                            ", ",
                            null,
                            null,
                            new ItemFormatter((byte) 6),
                            30);
                }
                if (str2.length() != 0) {
                    str = str + " " + str2;
                }
                arrayList.add(str);
                // Continue after the merged run.
                i = i3;
            }
        }
        return CollectionOps.joinToString(arrayList, " \u00b7 ", null, null, null, 62);
    }

    /**
     * Monday maps to 0 and Sunday to 6, matching the weekday name lists.
     */
    public static int dayOfWeekIndex(LocalDateTime localDateTime) {
        localDateTime.getClass();
        return localDateTime.getDayOfWeek().getValue() - 1;
    }
}
