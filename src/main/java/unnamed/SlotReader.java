package unnamed;

/**
 * Reads a SlotTable by group index.
 */
public final class SlotReader {
    public final SlotTable table;
    public final int[] groups;

    public SlotReader(SlotTable table) {
        this.table = table;
        this.groups = table.groups;
    }

    /** Anchor of group. */
    public final Anchor anchor(int group) {
        return new Anchor(group);
    }

    /** Whether a group below group holds a mark. */
    public final boolean containsMark(int group) {
        return (this.groups[group * 5 + 1] & 0x04000000) != 0;
    }

    /** Slot index of group. */
    public final Object groupGet(int group, int index) {
        return this.table.slots[this.groups[group * 5 + 4] + Integer.bitCount(this.groups[group * 5 + 1] >> 28) + index];
    }

    /** Key of group. */
    public final int groupKey(int group) {
        return this.groups[group * 5];
    }

    /** Whether group holds a mark. */
    public final boolean hasMark(int group) {
        return (this.groups[group * 5 + 1] & 0x08000000) != 0;
    }

    /** Whether group has an object key. */
    public final boolean hasObjectKey(int group) {
        return (this.groups[group * 5 + 1] & 0x20000000) != 0;
    }

    /** Object key of group. */
    public final Object groupObjectKey(int[] groups, int group) {
        return this.table.objectKey(groups, group);
    }

    /** Parent of group, -1 for a root. */
    public final int parent(int group) {
        return this.groups[group * 5 + 2];
    }
}
