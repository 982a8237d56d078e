package unnamed;

/** The menu-time kinds a schedule list can show: ruleFor gives a place's rule, dayName names the kind. */
public enum ScheduleType {
    HAPPY_HOUR("happy hour"),
    BRUNCH("brunch"),
    LUNCH("lunch special");

    public final String dayName;

    ScheduleType(String dayName) {
        this.dayName = dayName;
    }

    public final RuleResult ruleFor(SearchableItem place) {
        switch (this) {
            case HAPPY_HOUR:
                return place.happyHour;
            case BRUNCH:
                return place.brunch;
            default:
                return place.lunch;
        }
    }
}
