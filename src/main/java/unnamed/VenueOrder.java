package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Orders two places of a menu-time list (variant 0 the untimed ones, 1 the timed ones, alike):
 * nearest first when ordering by distance, else by name ignoring case.
 */
public final class VenueOrder implements Function2 {
    public final boolean byDistance;
    public final LocationTracker tracker;
    public final byte kind;

    public VenueOrder(boolean byDistance, LocationTracker tracker, byte kind) {
        this.byDistance = byDistance;
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        SearchableItem first = (SearchableItem) a;
        SearchableItem second = (SearchableItem) b;
        if (byDistance) {
            return ComparisonsKt.compareValues(tracker.distanceTo(first), tracker.distanceTo(second));
        }
        return StringsKt.compareTo(first.name, second.name, true);
    }
}
