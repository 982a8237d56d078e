package unnamed;

/**
 * The slot values kept for one group; b is their count.
 */
public final class GroupSlotValues {
    public int b;

    public GroupSlotValues(int count) {
        this.b = count;
    }
}
