package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    /**
     * The suspend function whose state ResumeContinuation keeps, in the form the compiler gives
     * it: it runs the suspending block with the receiver and returns the block's value. When
     * called again by ResumeContinuation (top bit of label set) it returns the value it was
     * resumed with.
     */
    public static Object run(Object block, Object receiver, Continuation completion) {
        ResumeContinuation continuation;
        if (completion instanceof ResumeContinuation && (((ResumeContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (ResumeContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new ResumeContinuation(completion);
        }
        Object result = continuation.result;
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                continuation.label = 1;
                // Returns COROUTINE_SUSPENDED when the block suspends; the block then resumes
                // continuation, which calls run again.
                return ((Function2) block).invoke(receiver, continuation);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
