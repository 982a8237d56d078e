/*
 * Ties removal of the lifecycle observer to the end of the recomposition loop on each path: a
 * synchronous throw, a synchronous return and a later resume each remove handler.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.Channel;

/**
 * The coroutine LifecycleEventHandler starts on create (variant 5): runs the loop's recomposition
 * until it is cancelled, then (as a finally) stops observing the lifecycle. callback, the
 * animation duration-scale consumer, is null on this host.
 */
public final class SuspendBlock implements Function2 {
    public final Channel callback;
    public final Recomposer loop;
    public final LifecycleOwner source;
    public final LifecycleEventHandler handler;
    public final Continuation completion;
    public final byte kind;

    public SuspendBlock(Channel callback, Recomposer loop, LifecycleOwner source, LifecycleEventHandler handler, Continuation completion, byte kind) {
        this.callback = callback;
        this.loop = loop;
        this.source = source;
        this.handler = handler;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuationObj) {
        Continuation continuation = (Continuation) continuationObj;
        Object result;
        try {
            // The wrapper reports the caller's context, so the loop runs where the caller does. It
            // removes handler before passing the result on, so removal comes before the caller
            // continues.
            result = loop.runRecomposeAndApplyChanges(new Continuation() {
                @Override
                public CoroutineContext getContext() {
                    return continuation.getContext();
                }

                @Override
                public void resumeWith(Object value) {
                    source.getLifecycle().removeObserver(handler);
                    continuation.resumeWith(value);
                }
            });
        } catch (Throwable e) {
            // A throw before suspending never reaches the wrapper, so handler is removed here
            // before rethrowing.
            source.getLifecycle().removeObserver(handler);
            throw e;
        }
        // COROUTINE_SUSPENDED means the loop will finish through the wrapper, which removes
        // handler at that point; any other result is the finished value, so handler is removed
        // here.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            source.getLifecycle().removeObserver(handler);
        }
        return result;
    }
}
