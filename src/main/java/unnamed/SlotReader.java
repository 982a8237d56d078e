package unnamed;

/**
 * Reads a SlotTable by group index.
 */
public final class SlotReader {
    public final SlotTable a;
    public final int[] b;

    public SlotReader(SlotTable table) {
        this.a = table;
        this.b = table.groups;
    }

    /** Anchor of group. */
    public final Anchor a(int group) {
        return new Anchor(group);
    }

    /** Whether a group below group holds a mark. */
    public final boolean d(int group) {
        return (this.b[group * 5 + 1] & 0x04000000) != 0;
    }

    /** Slot index of group. */
    public final Object h(int group, int index) {
        return this.a.slots[this.b[group * 5 + 4] + Integer.bitCount(this.b[group * 5 + 1] >> 28) + index];
    }

    /** Key of group. */
    public final int i(int group) {
        return this.b[group * 5];
    }

    /** Whether group holds a mark. */
    public final boolean j(int group) {
        return (this.b[group * 5 + 1] & 0x08000000) != 0;
    }

    /** Whether group has an object key. */
    public final boolean k(int group) {
        return (this.b[group * 5 + 1] & 0x20000000) != 0;
    }

    /** Object key of group. */
    public final Object p(int[] groups, int group) {
        return this.a.objectKey(groups, group);
    }

    /** Parent of group, -1 for a root. */
    public final int q(int group) {
        return this.b[group * 5 + 2];
    }
}
