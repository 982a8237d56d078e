package unnamed;

/**
 * The slot values kept for one group; b is their count.
 */
public final class GroupSlotValues {
    public int count;

    public GroupSlotValues(int count) {
        this.count = count;
    }
}
