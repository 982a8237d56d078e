package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * The observer of CommonUtils.awaitStartedState: resumes the waiting coroutine once its lifecycle
 * is STARTED or later.
 */
public final class ar0 implements qq0 {
    private final CancellableContinuation continuation;

    public ar0(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onStateChanged(tq0 source, iq0 state) {
        if (state.compareTo(iq0.STARTED) >= 0 && continuation.isActive()) {
            continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
