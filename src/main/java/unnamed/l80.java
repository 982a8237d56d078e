package unnamed;

/**
 * Anchor: the location of a group in a SlotTable.
 */
public final class l80 {
    public int a;

    public l80(int location) {
        this.a = location;
    }
}
