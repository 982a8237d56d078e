package unnamed;

import androidx.compose.runtime.RememberObserver;

/**
 * Holds a remembered observer in a slot.
 */
public final class RememberObserverHolder {
    public final RememberObserver wrapped;

    public RememberObserverHolder(RememberObserver observer) {
        this.wrapped = observer;
    }
}
