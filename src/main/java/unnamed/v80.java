package unnamed;

import androidx.compose.runtime.RememberObserver;

/**
 * Holds a remembered observer in a slot.
 */
public final class v80 {
    public final RememberObserver a;

    public v80(RememberObserver observer) {
        this.a = observer;
    }
}
