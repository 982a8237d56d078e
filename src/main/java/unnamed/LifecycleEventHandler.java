/*
 * Ties a Recomposer's life to lifecycle events. ON_CREATE launches a SuspendBlock in the owner
 * scope, and ON_START resumes the optional pausable clock and then the recomposer's frame clock.
 * ON_STOP pauses only the recomposer's frame clock, and ON_DESTROY cancels the recomposer.
 * ON_PAUSE, ON_RESUME and ON_ANY are ignored.
 */
package unnamed;

import androidx.compose.runtime.PausableMonotonicFrameClock;
import androidx.compose.runtime.Recomposer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.Channel;

public final class LifecycleEventHandler implements LifecycleEventObserver {
    public final CoroutineScope owner;
    /**
     * May be null; ON_START checks before resuming it, and no event here pauses it.
     */
    public final PausableMonotonicFrameClock viewModelRef;
    public final Recomposer viewModel;
    public final Channel callback;

    public LifecycleEventHandler(CoroutineScope owner, PausableMonotonicFrameClock viewModelRef, Recomposer viewModel, Channel callback) {
        this.owner = owner;
        this.viewModelRef = viewModelRef;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Recomposer loop = this.viewModel;
        switch (event) {
            case ON_CREATE:
                // UNDISPATCHED runs the new coroutine in the current thread until its first
                // suspension, so it has started before this call returns.
                BuildersKt.launch(this.owner, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new SuspendBlock(this.callback, loop, source, this, null, (byte) 5));
                return;
            case ON_START:
                // Opens the frame clock's latch, resuming everything that waited on it, then lets
                // the loop take frames again.
                PausableMonotonicFrameClock holder = this.viewModelRef;
                if (holder != null) {
                    holder.resume();
                }
                loop.resumeCompositionFrameClock();
                return;
            case ON_STOP:
                // Only the recomposer's clock is paused; viewModelRef is left as it is.
                loop.pauseCompositionFrameClock();
                return;
            case ON_DESTROY:
                loop.cancel();
                return;
            case ON_ANY:
            case ON_PAUSE:
            case ON_RESUME:
                return;
            default:
                // Any Event constant not listed above ends here.
                IllegalStates.throwNoWhenBranch();
                return;
        }
    }
}
