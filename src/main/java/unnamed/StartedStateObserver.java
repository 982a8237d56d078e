package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * The observer of CommonUtils.awaitStartedState: resumes the waiting coroutine once its lifecycle
 * is STARTED or later.
 */
public final class StartedStateObserver implements LifecycleObserver {
    private final CancellableContinuation continuation;

    public StartedStateObserver(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onStateChanged(Lifecycle source, LifecycleState state) {
        if (state.compareTo(LifecycleState.STARTED) >= 0 && continuation.isActive()) {
            continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
