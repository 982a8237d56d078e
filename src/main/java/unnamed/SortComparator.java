/*
 * Adapts a Function2 order to java.util.Comparator so it can be handed to sorting APIs.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/** A two-argument order (variants 4 and 5, alike) as a Comparator. */
public final class SortComparator implements Comparator {
    public final Function2 order;
    public final byte kind;

    public SortComparator(Function2 order, byte kind) {
        this.order = order;
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // The order must return a Number; its int value is the comparison result.
        return ((Number) order.invoke(a, b)).intValue();
    }
}
