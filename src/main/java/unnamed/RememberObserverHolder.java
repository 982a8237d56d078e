package unnamed;

import androidx.compose.runtime.RememberObserver;

/**
 * Holds a remembered observer in a slot.
 */
public final class RememberObserverHolder {
    public final RememberObserver a;

    public RememberObserverHolder(RememberObserver observer) {
        this.a = observer;
    }
}
