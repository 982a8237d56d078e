package unnamed;

/**
 * The slot values kept for one group; count is their number.
 */
public final class GroupSlotValues {
    public int count;

    public GroupSlotValues(int count) {
        this.count = count;
    }
}
