package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

/**
 * Wraps the completion of a suspending block called without a context (the library's
 * createSimpleCoroutineForSuspendFunction, restricted form): resuming it passes the result on.
 */
public final class RestrictedSimpleSuspendCoroutine extends RestrictedContinuationImpl {

    public RestrictedSimpleSuspendCoroutine(Continuation completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
