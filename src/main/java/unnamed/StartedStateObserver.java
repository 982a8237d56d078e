/*
 * Checks each lifecycle event by the state it leads to, not by the event itself.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * The observer of CommonUtils.awaitStartedState: resumes the waiting coroutine once its lifecycle
 * is STARTED or later.
 */
public final class StartedStateObserver implements LifecycleEventObserver {
    private final CancellableContinuation continuation;

    public StartedStateObserver(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // ON_START and ON_RESUME target STARTED or RESUMED and resume the coroutine, while ON_STOP
        // targets CREATED and does not. isActive skips events that arrive after the first resume
        // or after cancellation, since a continuation can be resumed only once.
        if (event.getTargetState().compareTo(Lifecycle.State.STARTED) >= 0 && continuation.isActive()) {
            continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
