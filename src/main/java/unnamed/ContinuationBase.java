package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The continuation of a named suspend function (the library's ContinuationImpl). delegate keeps the
 * intercepted delegate that CommonUtils.getOrCreateDelegate builds once.
 */
public abstract class ContinuationBase extends ContinuationImpl {
    public Continuation<Object> delegate;

    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
