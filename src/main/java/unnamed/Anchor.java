package unnamed;

/**
 * Anchor: the location of a group in a SlotTable.
 */
public final class Anchor {
    public int location;

    public Anchor(int location) {
        this.location = location;
    }
}
