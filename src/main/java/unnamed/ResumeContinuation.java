/*
 * Continuation frame that stores the resumed result, sets the sign bit of label, and re-enters
 * CoroutineUtils.run with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationBase {
    public Object result;
    public int label;

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.run(null, null, this);
    }
}
