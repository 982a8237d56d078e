/*
 * Builds the sections of a schedule list into a content scope each time apply runs. It always adds
 * a filters section, and it adds an area section when the area name is non-empty. When the filter
 * mode carries a ScheduleType, the screen lists places by their menu rules for one weekday taken
 * from menuDayState, falling back to today. Otherwise it shows a day picker bound to dayState and
 * lists events for the picked weekday, or shows upcoming and undated events when no day is picked.
 * All inputs are fixed at construction, and the two MutableState fields are the only values read
 * here that can change between calls.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleScreen implements Composable {

    public final String area;
    public final FilterMode filter;
    public final List items;
    public final LocalDateTime time;
    public final ScreenSettings settings;
    public final LocationTracker tracker;
    public final Function1 onCardClick;
    /**
     * May be null; when present, the event cards are sorted with comparators built from it.
     */
    public final Function1 distanceOf;
    public final Function1 onFilter;
    public final Function1 onAreaChange;
    /**
     * Holds an Integer weekday chosen in the menu view, or null to mean today; apply passes it to
     * the day-selection modifier it builds.
     */
    public final MutableState menuDayState;
    /**
     * Read as a Number several times in apply; its int value indexes each entry's hours-by-day
     * list.
     */
    public final MutableState dayState;

    public ScheduleScreen(String areaName, FilterMode filterMode, List places, LocalDateTime now, ScreenSettings settings, LocationTracker tracker, Function1 onCardClick, Function1 distanceOf, Function1 onFilter, Function1 onAreaChange, MutableState menuDayState, MutableState dayState) {
        this.area = areaName;
        this.filter = filterMode;
        this.items = places;
        this.time = now;
        this.settings = settings;
        this.tracker = tracker;
        this.onCardClick = onCardClick;
        this.distanceOf = distanceOf;
        this.onFilter = onFilter;
        this.onAreaChange = onAreaChange;
        this.menuDayState = menuDayState;
        this.dayState = dayState;
    }

    @Override
    public final Object apply(Object scopeObj) {
        ContentScope scope = (ContentScope) scopeObj;
        DagGroup filtersType = new DagGroup((byte) 5);
        FilterMode filterMode = this.filter;
        ContentBlock filtersBlock = new ContentBlock(filterMode, this.onFilter, (byte) 5);
        // The filters section is added before any branch, so it always leads the list.
        ContentScope.section(scope, "filters", filtersType, ComposableLambdaKt.composableLambdaInstance(1851889572, true, filtersBlock), 4);
        String areaName = this.area;
        // An empty area name leaves the area section out entirely.
        if (areaName.length() > 0) {
            DagGroup areaType = new DagGroup((byte) 7);
            AreaContent areaContent = new AreaContent(areaName, this.onAreaChange, (byte) 1);
            ContentScope.section(scope, "area", areaType, ComposableLambdaKt.composableLambdaInstance(1268911401, true, areaContent), 4);
        }
        ScheduleType menus = filterMode.menus;
        List places = this.items;
        LocalDateTime now = this.time;
        Function1 onCardClick = this.onCardClick;
        // A non-null menus value selects the menu view. Only places whose ruleFor result is
        // non-null are kept in withMenu.
        if (menus != null) {
            ArrayList withMenu = new ArrayList<>();
            for (Object item : places) {
                if (menus.ruleFor((SearchableItem) item) != null) {
                    withMenu.add(item);
                }
            }
            // Distance ordering needs both the NEAR setting and a known last location; if either
            // is missing, byDistance is false.
            boolean near = (WhatsOnOrder) this.settings.getWhatsOnOrder().getValue() == WhatsOnOrder.NEAR;
            MutableState menuDayState = this.menuDayState;
            Integer picked = (Integer) menuDayState.getValue();
            BorderModifier onDaySelected = new BorderModifier(menuDayState, (byte) 13);
            int today = ScheduleFormatter.dayOfWeekIndex(now);
            // A picked day overrides today's index. A day of -1 turns off the per-day checks below
            // and adds the every-day label.
            int day = picked != null ? picked : today;
            LocationTracker tracker = this.tracker;
            boolean byDistance = near && tracker.lastLocation() != null;
            ArrayList regular = new ArrayList<>();
            for (Object item : withMenu) {
                RuleResult result = menus.ruleFor((SearchableItem) item);
                // Regular places are those whose rule did not match with TRUE, so a null or false
                // matched value both land here, while cheaper collects only TRUE. The two lists
                // split withMenu with no overlap.
                if (result != null ? !Intrinsics.areEqual(result.matched, Boolean.TRUE) : true) {
                    regular.add(item);
                }
            }
            ArrayList cheaper = new ArrayList<>();
            for (Object item : withMenu) {
                RuleResult result = menus.ruleFor((SearchableItem) item);
                boolean matched = result != null ? Intrinsics.areEqual(result.matched, Boolean.TRUE) : false;
                if (matched) {
                    cheaper.add(item);
                }
            }
            // Built here but used only to sort the untimed list further down.
            VenueOrder untimedOrder = new VenueOrder(byDistance, tracker, (byte) 0);
            SortComparator untimedComparator = new SortComparator(untimedOrder, (byte) 4);
            ArrayList timed = new ArrayList<>();
            for (Object item : regular) {
                RuleResult result = menus.ruleFor((SearchableItem) item);
                if (result != null) {
                    List slots = result.hoursByDay;
                    // With a day picked, a place stays only if its slot list for that day is
                    // non-empty; for example, day 2 with an empty third list drops the place. With
                    // day -1, any place that has hours is kept.
                    if (slots != null && (day == -1 || !((Collection) slots.get(day)).isEmpty())) {
                        timed.add(item);
                    }
                }
            }
            VenueOrder timedOrder = new VenueOrder(byDistance, tracker, (byte) 1);
            // The timed order combines the distance order with the picked day and the menu rules.
            SlotOrder slotOrder = new SlotOrder(timedOrder, day, menus);
            List timedSorted = CollectionsKt.sortedWith(timed, new SortComparator(slotOrder, (byte) 5));
            ArrayList untimed = new ArrayList<>();
            for (Object item : regular) {
                RuleResult result = menus.ruleFor((SearchableItem) item);
                // Untimed places have no hours at all. When a day is picked, they must also list
                // that day in extraDays, or they are skipped.
                if (result != null && result.hoursByDay == null) {
                    if (day != -1) {
                        List daysOpen = result.extraDays;
                        if (daysOpen == null || !daysOpen.contains(day)) {
                            continue;
                        }
                    }
                    untimed.add(item);
                }
            }
            List untimedSorted = CollectionsKt.sortedWith(untimed, untimedComparator);
            ArrayList cheaperOnDay = new ArrayList<>();
            for (Object item : cheaper) {
                SearchableItem place = (SearchableItem) item;
                // With a day picked, cheaper places need a non-null rule with non-empty slots for
                // that day. With day -1, every cheaper place is kept without consulting its rule.
                if (day != -1) {
                    RuleResult result = menus.ruleFor(place);
                    if (result == null) {
                        continue;
                    }
                    List slots = result.hoursByDay;
                    if (slots == null) {
                        continue;
                    }
                    Collection daySlots = (List) slots.get(day);
                    if (daySlots == null || daySlots.isEmpty()) {
                        continue;
                    }
                }
                cheaperOnDay.add(item);
            }
            List cheaperSorted = CollectionsKt.sortedWith(cheaperOnDay, new ItemComparator((byte) 14));
            DagGroup dayMenuType = new DagGroup((byte) 15);
            // The day menu receives the regular places together with both today's index and the
            // chosen day.
            DayMenuContent dayMenu = new DayMenuContent(menus, regular, today, day, onDaySelected);
            ContentScope.section(scope, "daymenu", dayMenuType, ComposableLambdaKt.composableLambdaInstance(890357866, true, dayMenu), 4);
            if (day == -1) {
                UiUtils.renderEmptyLabel(scope, "Every " + menus.dayName + " we know of");
            }
            // When no timed place remains for a specific day, a fallback section takes the place
            // of the timed list. With day -1, nothing appears in that position.
            if (!timedSorted.isEmpty()) {
                UiUtils.renderDaySection(scope, menus, now, tracker, onCardClick, timedSorted, "timed", new TimedRowContent(menus, day));
            } else if (day != -1) {
                DagGroup fallbackType = new DagGroup((byte) 16);
                FallbackContent fallback = new FallbackContent(menus, day);
                ContentScope.section(scope, null, fallbackType, ComposableLambdaKt.composableLambdaInstance(996055439, true, fallback), 5);
            }
            if (!untimedSorted.isEmpty()) {
                UiUtils.renderEmptyLabel(scope, "No set time");
                UiUtils.renderDaySection(scope, menus, now, tracker, onCardClick, untimedSorted, "untimed", new DagGroup((byte) 17));
            }
            if (!cheaperSorted.isEmpty()) {
                UiUtils.renderEmptyLabel(scope, "Cheaper at lunch");
                UiUtils.renderDaySection(scope, menus, now, tracker, onCardClick, cheaperSorted, "cheaper", new DayMenuFilter(menus, day, (byte) 2));
            }
            DagGroup footerType = new DagGroup((byte) 18);
            ScheduleFooter footer = new ScheduleFooter(menus, regular, byDistance);
            // The footer always closes the menu view, even when every list above is empty.
            ContentScope.section(scope, null, footerType, ComposableLambdaKt.composableLambdaInstance(367379859, true, footer), 5);
        } else {
            DagGroup daysType = new DagGroup((byte) 8);
            MutableState dayState = this.dayState;
            ContentBlock daysBlock = new ContentBlock(now, dayState, (byte) 6);
            ContentScope.section(scope, "days", daysType, ComposableLambdaKt.composableLambdaInstance(-593520215, true, daysBlock), 4);
            // The day state holds a weekday index; a negative value means no day is picked, which
            // leads to the "Coming up" and "No set day" sections.
            if (((Number) dayState.getValue()).intValue() >= 0) {
                int pickedDay = ((Number) dayState.getValue()).intValue();
                // Days until the picked weekday, counting today as zero. With today at index 1,
                // picking 5 gives (5 - 1 + 7) % 7 = 4, and picking 0 with today at index 3 also
                // gives 4.
                int daysAhead = (pickedDay - ScheduleFormatter.dayOfWeekIndex(now) + 7) % 7;
                LocalDate pickedDate = now.toLocalDate().plusDays(daysAhead);
                // This ISO year-month-day text is what the excluded dates and isActiveOn are
                // compared with.
                String date = pickedDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
                int weekday = ((Number) dayState.getValue()).intValue();
                // Open-now flags are computed only when the picked weekday is today.
                boolean isToday = weekday == ScheduleFormatter.dayOfWeekIndex(now);
                ArrayList dated = new ArrayList<>();
                ArrayList scheduled = new ArrayList<>();
                for (SearchableItem place : (List<SearchableItem>) places) {
                    ArrayList ranges = CommonUtils.filterActiveRanges(place, now);
                    String placeId = place.id;
                    for (Object rangeObj : ranges) {
                        ScheduleEntry scheduleEntry = (ScheduleEntry) rangeObj;
                        List hours = scheduleEntry.hours;
                        List weekdays = scheduleEntry.weekdays;
                        // Entries with hours or weekdays go to the scheduled list. Entries with
                        // neither are matched by date and go to the dated list.
                        boolean hasSchedule = hours != null || weekdays != null;
                        String subtitle = scheduleEntry.subtitle;
                        String title = scheduleEntry.title;
                        if (hasSchedule) {
                            List excluded = scheduleEntry.excludedDates;
                            // An excluded date hides the entry on that date even when its weekday
                            // would otherwise show it.
                            if (excluded != null && excluded.contains(date)) {
                                continue;
                            }
                            List openAtDay;
                            // A missing hours list, or a null slot list for the weekday, counts as
                            // no hours that day.
                            if (hours == null || (openAtDay = (List) hours.get(weekday)) == null) {
                                openAtDay = EmptyList.INSTANCE;
                            }
                            // An entry shows when it has hours that day or lists the weekday, so a
                            // weekday-only entry appears with its plain subtitle.
                            if (!openAtDay.isEmpty() || weekdays != null && weekdays.contains(weekday)) {
                                String key = placeId + "/" + title;
                                String cardTitle = scheduleEntry.title;
                                String cardSubtitle;
                                // Hours take precedence over the subtitle: a day with slots shows
                                // the spans joined with commas.
                                if (openAtDay.isEmpty()) {
                                    cardSubtitle = subtitle == null ? "" : subtitle;
                                } else {
                                    cardSubtitle = CollectionOps.joinToString(openAtDay, ", ", null, null,
                                            new MethodReference(1, ScheduleFormatter.INSTANCE, ScheduleFormatter.class, "span", "span(Ljava/util/List;)Ljava/lang/String;",
                                            0, (byte) 6), 30);
                                }
                                String note = scheduleEntry.note;
                                boolean openNow = isToday && CommonUtils.isOpenAt(place, hours, now);
                                List firstSlot = (List) CollectionsKt.firstOrNull(openAtDay);
                                // The first number of the first slot becomes the sort time.
                                // Entries with no hours that day get 9999 instead.
                                int sortTime = firstSlot != null ? ((Number) firstSlot.get(0)).intValue() : 9999;
                                scheduled.add(new ItemCard(key, place, cardTitle, cardSubtitle, note, openNow, false, sortTime, 64));
                            }
                        } else {
                            if (ScheduleFormatter.isActiveOn(scheduleEntry, date)) {
                                String key = placeId + "/" + title;
                                String cardTitle = scheduleEntry.title;
                                String cardSubtitle = subtitle == null ? "" : subtitle;
                                String note = scheduleEntry.note;
                                dated.add(new ItemCard(key, place, cardTitle, cardSubtitle, note, false, false, 0, 224));
                            }
                        }
                    }
                }
                Function1 distanceOf = this.distanceOf;
                // Dated cards always come before scheduled cards, and each list is sorted on its
                // own. A non-null distanceOf switches both lists to comparators that start from
                // it.
                UiUtils.renderHeaderAndItems(scope, "Events",
                        distanceOf != null
                        ? CollectionsKt.plus(CollectionsKt.sortedWith(dated, ComparisonsKt.compareBy(new LookupSelector(distanceOf, (byte) 3), new DagGroup((byte) 11))),
                        CollectionsKt.sortedWith(scheduled, ComparisonsKt.compareBy(new LookupSelector(distanceOf, (byte) 4), new DagGroup((byte) 12))))
                        : CollectionsKt.plus(CollectionsKt.sortedWith(dated, new ItemComparator((byte) 13)),
                        CollectionsKt.sortedWith(scheduled, ComparisonsKt.compareBy(new DagGroup((byte) 13), new DagGroup((byte) 14)))), onCardClick);
                // The three extra sections appear only for the ALL filter, and each one re-reads
                // dayState for the weekday.
                if (filter == FilterMode.ALL) {
                    UiUtils.renderHeaderAndItems(scope, "Happy hour",
                            UiUtils.filterDayItems(places, new DagGroup((byte) 9), ((Number) dayState.getValue()).intValue(), now, distanceOf, new TimeFilter(now, (byte) 2)),
                            onCardClick);
                    UiUtils.renderHeaderAndItems(scope, "Brunch",
                            UiUtils.filterDayItems(places, new DagGroup((byte) 10), ((Number) dayState.getValue()).intValue(), now, distanceOf, new TimeFilter(now, (byte) 0)),
                            onCardClick);
                    UiUtils.renderHeaderAndItems(scope, "Lunch specials",
                            UiUtils.filterDayItems(places, new DagGroup((byte) 6), ((Number) dayState.getValue()).intValue(), now, distanceOf, new TimeFilter(now, (byte) 1)),
                            onCardClick);
                }
            } else {
                // With no day picked, today's date is the reference date.
                LocalDate todayDate = now.toLocalDate();
                String date = todayDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
                ArrayList upcoming = new ArrayList<>();
                for (SearchableItem place : (List<SearchableItem>) places) {
                    ArrayList ranges = CommonUtils.filterActiveRanges(place, now);
                    for (Object rangeObj : ranges) {
                        ScheduleEntry scheduleEntry = (ScheduleEntry) rangeObj;
                        boolean hasSchedule = scheduleEntry.hours != null || scheduleEntry.weekdays != null;
                        List dates = scheduleEntry.dates;
                        String when = scheduleEntry.endDate;
                        // Only date-driven entries that have an end date count as upcoming. Those
                        // without an end date go to No set day below.
                        if (!hasSchedule && when != null) {
                            // Prefer the next listed date from today on, else the last listed one, else the fallback date.
                            nextDate: {
                                if (dates != null) {
                                    String next = null;
                                    for (Object candidate : dates) {
                                        // ISO date strings compare as text in date order, so this
                                        // finds the first date, in list order, that is not before
                                        // today.
                                        if (((String) candidate).compareTo(date) >= 0) {
                                            next = (String) candidate;
                                            break;
                                        }
                                    }
                                    if (next != null) {
                                        when = next;
                                        break nextDate;
                                    }
                                }
                                String fallback;
                                if (dates != null) {
                                    fallback = (String) CollectionsKt.lastOrNull(dates);
                                } else {
                                    fallback = null;
                                }
                                // If every listed date is earlier than today, the last listed one
                                // is used. With no list, or an empty one, the start date is used,
                                // and if that is also null the end date stays.
                                if (fallback != null || (fallback = scheduleEntry.startDate) != null) {
                                    when = fallback;
                                }
                            }
                            String key = place.id + "/" + scheduleEntry.title;
                            String cardTitle = scheduleEntry.title;
                            String subtitle = scheduleEntry.subtitle;
                            String cardSubtitle = subtitle == null ? "" : subtitle;
                            String note = scheduleEntry.note;
                            // Flags cards whose entry is already active today, independently of
                            // the date used for sorting.
                            boolean activeToday = ScheduleFormatter.isActiveOn(scheduleEntry, date);
                            ItemCard card = new ItemCard(key, place, cardTitle, cardSubtitle, note, false, activeToday, 0, 160);
                            upcoming.add(new Pair(when, card));
                        }
                    }
                }
                // The pairs are sorted, and then only their cards are kept, in that order.
                Iterable sortedUpcoming = CollectionsKt.sortedWith(upcoming, new ItemComparator((byte) 12));
                ArrayList comingUp = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedUpcoming, 10));
                for (Pair pair : (Iterable<Pair>) sortedUpcoming) {
                    comingUp.add((ItemCard) pair.getSecond());
                }
                UiUtils.renderHeaderAndItems(scope, "Coming up", comingUp, onCardClick);
                ArrayList undated = new ArrayList<>();
                for (SearchableItem place : (List<SearchableItem>) places) {
                    ArrayList ranges = CommonUtils.filterActiveRanges(place, now);
                    ArrayList unscheduled = new ArrayList<>();
                    for (Object rangeObj : ranges) {
                        ScheduleEntry scheduleEntry = (ScheduleEntry) rangeObj;
                        // Only entries with no hours, weekdays or end date are collected, so no
                        // entry appears both here and in Coming up.
                        if (scheduleEntry.hours == null && scheduleEntry.weekdays == null && scheduleEntry.endDate == null) {
                            unscheduled.add(rangeObj);
                        }
                    }
                    ArrayList cards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unscheduled, 10));
                    for (Object rangeObj : unscheduled) {
                        ScheduleEntry scheduleEntry = (ScheduleEntry) rangeObj;
                        String key = place.id + "/" + scheduleEntry.title;
                        String cardTitle = scheduleEntry.title;
                        String subtitle = scheduleEntry.subtitle;
                        String cardSubtitle = subtitle == null ? "" : subtitle;
                        String note = scheduleEntry.note;
                        cards.add(new ItemCard(key, place, cardTitle, cardSubtitle, note, false, false, 0, 224));
                    }
                    CollectionsKt.addAll(undated, cards);
                }
                UiUtils.renderHeaderAndItems(scope, "No set day", undated, onCardClick);
            }
        }
        // The result is the set of sections added to scope; the return value is always Unit.
        return Unit.INSTANCE;
    }
}
