/*
 * A suspend lambda whose body yields the Choreographer of the thread it runs on. invoke builds a
 * fresh instance through create and runs its body with Unit at once; invokeSuspend first rethrows
 * a failed result, then calls Choreographer.getInstance.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChoreographerFrameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public ChoreographerFrameCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        CoroutineScope scope = (CoroutineScope) receiver;
        return ((ChoreographerFrameCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // The scope is not kept; each call returns a new instance with arity 2.
        return new ChoreographerFrameCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Choreographer.getInstance();
    }
}
