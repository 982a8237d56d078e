package unnamed;

/**
 * One card of the schedule lists: a place's event or menu time. hours is the line under the
 * title, sortTime the start minute of the first slot (9999 without hours). The last constructor
 * argument is the default-argument mask of the original; every caller passes the defaults itself.
 */
public final class ItemCard {
    public final String key;
    public final SearchableItem place;
    public final String title;
    public final String hours;
    public final String note;
    public final boolean onNow;
    public final boolean today;
    public final int sortTime;

    public ItemCard(String key, SearchableItem place, String title, String hours, String note, boolean onNow, boolean today, int sortTime, int mask) {
        this.key = key;
        this.place = place;
        this.title = title;
        this.hours = hours;
        this.note = note;
        this.onNow = onNow;
        this.today = today;
        this.sortTime = sortTime;
    }
}
