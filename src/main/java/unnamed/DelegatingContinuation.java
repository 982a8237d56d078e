/*
 * Continuation frame for a suspending Function3. On resume it stores the result, sets the sign bit
 * of label, and calls the delegate again with null arguments and itself as the continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class DelegatingContinuation extends ContinuationBase {
    public FlowCollector collector;
    public final Function3 delegate;
    public Object result;
    public int label;

    public DelegatingContinuation(Function3 suspendingBlock, ContinuationBase continuation) {
        super(continuation);
        this.delegate = suspendingBlock;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.invoke(null, null, this);
    }
}
