package unnamed;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

/**
 * Merged orders of the schedule lists: 12 pairs of (ISO date, card) by date, 13 dated cards by
 * title, 14 places by name.
 */
public final class ItemComparator implements Comparator {
    public final byte kind;

    public ItemComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 12:
                return ComparisonsKt.compareValues((String) ((Pair) a).getFirst(), (String) ((Pair) b).getFirst());
            case 13:
                return ComparisonsKt.compareValues(((ItemCard) a).title, ((ItemCard) b).title);
            default:
                return ComparisonsKt.compareValues(((SearchableItem) a).name, ((SearchableItem) b).name);
        }
    }
}
