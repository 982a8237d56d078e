/*
 * Stores an action, a SearchableItem and a variant byte, all fixed at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Delays passing the captured place to the action; invoke always returns Unit.
 */
public final class DispatchRunnable implements Function0 {
    public final byte variant;
    public final Composable action;
    public final SearchableItem place;

    public DispatchRunnable(Composable action, SearchableItem place, byte variant) {
        this.variant = variant;
        this.action = action;
        this.place = place;
    }

    @Override
    public final Object invoke() {
        // Every variant value, 0 or any other, takes the same path: apply runs once with place and
        // whatever it returns is dropped.
        switch (this.variant) {
            case 0:
                this.action.apply(this.place);
                return Unit.INSTANCE;
            default:
                this.action.apply(this.place);
                return Unit.INSTANCE;
        }
    }
}
