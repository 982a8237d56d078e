package unnamed;

import android.view.Choreographer;

/**
 * Coroutine body whose result is the Choreographer of the thread it runs on.
 */
public final class ChoreographerFrameCoroutine extends BaseContinuation implements SuspendFunction2 {

    public ChoreographerFrameCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        return ((ChoreographerFrameCoroutine) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each call builds a fresh instance; the scope argument is not kept.
        return new ChoreographerFrameCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // getInstance is per thread and needs a Looper on the running thread.
        return Choreographer.getInstance();
    }
}
