package unnamed;

/**
 * Writes a SlotTable. The table keeps no gap, so a group's address is its index.
 */
public final class SlotEditor {
    public final SlotTable table;
    public final int[] groups;
    /** The slot the writer is at. */
    public int currentSlot;
    /** The group being written, -1 at the root. */
    public int parent = -1;
    /** Whether the writer is closed. */
    public boolean closed;
    /** Slot values kept for groups written out of order, by group. */
    public PendingSlotValues deferredSlotWrites;

    public SlotEditor(SlotTable table) {
        this.table = table;
        this.groups = table.groups;
    }

    /** Anchor of group. */
    public final Anchor anchor(int group) {
        return new Anchor(group);
    }

    /** Parent of the group at index. */
    public final int parent(int[] groups, int index) {
        return groups[groupIndexToAddress(index) * 5 + 2];
    }

    /** First slot of the group at address. */
    public final int dataIndex(int[] groups, int address) {
        return groups[address * 5 + 4];
    }

    /** Source information of group. */
    public final Object groupSourceInformation(int group) {
        return this.table.sourceInformationOf(group);
    }

    /** Number of groups. */
    public final int getSize() {
        return this.groups.length / 5;
    }

    /** Address of the group at index. */
    public final int groupIndexToAddress(int index) {
        return index;
    }

    /** Key of group. */
    public final int groupKey(int group) {
        return this.groups[groupIndexToAddress(group) * 5];
    }

    /** Object key of group. */
    public final Object groupObjectKey(int group) {
        return this.table.objectKey(this.groups, groupIndexToAddress(group));
    }
}
