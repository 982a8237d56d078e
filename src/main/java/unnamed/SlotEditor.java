package unnamed;

/**
 * Writes a SlotTable. The table keeps no gap, so a group's address is its index.
 */
public final class SlotEditor {
    public final SlotTable table;
    public final int[] b;
    /** The slot the writer is at. */
    public int i;
    /** The group being written, -1 at the root. */
    public int v = -1;
    /** Whether the writer is closed. */
    public boolean w;
    /** Slot values kept for groups written out of order, by group. */
    public PendingSlotValues s;

    public SlotEditor(SlotTable table) {
        this.table = table;
        this.b = table.groups;
    }

    /** Anchor of group. */
    public final Anchor b(int group) {
        return new Anchor(group);
    }

    /** Parent of the group at index. */
    public final int D(int[] groups, int index) {
        return groups[q(index) * 5 + 2];
    }

    /** First slot of the group at address. */
    public final int M(int[] groups, int address) {
        return groups[address * 5 + 4];
    }

    /** Source information of group. */
    public final Object N(int group) {
        return this.table.f(group);
    }

    /** Number of groups. */
    public final int o() {
        return this.b.length / 5;
    }

    /** Address of the group at index. */
    public final int q(int index) {
        return index;
    }

    /** Key of group. */
    public final int r(int group) {
        return this.b[q(group) * 5];
    }

    /** Object key of group. */
    public final Object s(int group) {
        return this.table.objectKey(this.b, q(group));
    }
}
