package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Wraps the completion of a suspending block called in a context (the library's
 * createSimpleCoroutineForSuspendFunction): interceptable, and resuming it passes the result on.
 */
public final class SimpleSuspendCoroutine extends ContinuationImpl {

    public SimpleSuspendCoroutine(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
