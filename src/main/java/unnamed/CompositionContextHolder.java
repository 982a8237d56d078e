/*
 * Holds a composition context in a reference group, so the slot table keeps it together with that
 * group.
 */
package unnamed;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.RememberObserver;

/**
 * Remembers a composition context in a reference group.
 */
public final class CompositionContextHolder implements RememberObserver {
    public final CompositionContext ref;

    public CompositionContextHolder(CompositionContext context) {
        this.ref = context;
    }

    /**
     * All three remember callbacks do nothing; the holder only carries ref while it is remembered.
     */
    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onForgotten() {
    }

    @Override
    public final void onAbandoned() {
    }
}
