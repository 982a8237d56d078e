/*
 * When launched, refreshes the device location and then reloads the feed through the settings
 * store, suspending until that reload is done.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** DayContent's start effect (variant 5): takes the last known location, then loads the feed. */
public final class LoadFeedEffect implements Function2 {
    public final ScreenSettings store;
    public final LocationTracker tracker;
    public final Continuation completion;
    public final byte kind;

    public LoadFeedEffect(ScreenSettings store, LocationTracker tracker, Continuation completion, byte kind) {
        this.store = store;
        this.tracker = tracker;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The location is taken first, so distances are ready when the reloaded places are shown.
        // refresh returns at once and keeps the old fix when permission is missing.
        tracker.refresh();
        // The continuation passed to invoke is handed on. The store's result, which may be the
        // suspension marker, becomes this call's result.
        return store.refresh(false, (Continuation) continuation);
    }
}
