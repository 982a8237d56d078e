package unnamed;

/**
 * Anchor: the location of a group in a SlotTable.
 */
public final class Anchor {
    public int a;

    public Anchor(int location) {
        this.a = location;
    }
}
