package unnamed;

import kotlin.jvm.functions.Function1;

/** A place's distance from the last location (variant 29), in metres. */
public final class PlaceDistance implements Function1 {
    public final LocationTracker tracker;
    public final byte kind;

    public PlaceDistance(LocationTracker tracker, byte kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object place) {
        return tracker.distanceTo((SearchableItem) place);
    }
}
