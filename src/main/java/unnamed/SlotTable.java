package unnamed;

import java.util.HashMap;

/**
 * A group table: five ints per group (key, info bits, parent, size, data start) and the groups'
 * slots. Info bit 0x40000000 marks a node, 0x20000000 an object key, 0x10000000 an aux slot,
 * 0x08000000 a mark and 0x04000000 a marked descendant; node, object key and aux take the first
 * slots of a group in that order.
 */
public final class SlotTable {
    public final int[] groups;
    public final Object[] slots;
    public final HashMap sourceInformation = new HashMap();

    public SlotTable(int[] groups, Object[] slots) {
        this.groups = groups;
        this.slots = slots;
    }

    /**
     * The source information recorded for group, or null.
     */
    public final Object sourceInformationOf(int group) {
        return this.sourceInformation.get(group);
    }

    public final Object objectKey(int[] groups, int address) {
        return this.slots[groups[address * 5 + 4] + Integer.bitCount(groups[address * 5 + 1] >> 30)];
    }
}
