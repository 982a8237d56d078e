package unnamed;

import java.util.HashMap;

/**
 * Slot values a writer keeps for groups written out of order, by group.
 */
public final class wh0 extends HashMap<Integer, gy0> {

    /** The values kept for group, or null. */
    public final gy0 b(int group) {
        return get(group);
    }
}
