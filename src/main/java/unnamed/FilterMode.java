package unnamed;

/** The schedule screen's filters: everything, events only, or one menu-time list (menus). */
public enum FilterMode {
    ALL("All", null),
    EVENTS("Events", null),
    HAPPY_HOUR("Happy hour", ScheduleType.HAPPY_HOUR),
    BRUNCH("Brunch", ScheduleType.BRUNCH),
    LUNCH("Lunch", ScheduleType.LUNCH);

    public final String label;
    public final ScheduleType menus;

    FilterMode(String label, ScheduleType menus) {
        this.label = label;
        this.menus = menus;
    }
}
