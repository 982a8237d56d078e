package unnamed;

import java.util.HashMap;

/**
 * Slot values a writer keeps for groups written out of order, by group.
 */
public final class PendingSlotValues extends HashMap<Integer, GroupSlotValues> {

    /** The values kept for group, or null. */
    public final GroupSlotValues valuesOf(int group) {
        return get(group);
    }
}
