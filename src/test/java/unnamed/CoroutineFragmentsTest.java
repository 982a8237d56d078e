/*
 * Drives single coroutine pieces by hand with Capture as the final continuation: a timeout task's
 * cancellation, a continuation that resumes its block, suspension through CoroutineUtils.run, and
 * a repository flow that keeps only the newest transform running.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;

public class CoroutineFragmentsTest {
    /**
     * The marker a suspending function returns instead of a value.
     */
    static final Object SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    /** Keeps what it is resumed with. */
    static final class Capture implements Continuation<Object> {
        final CoroutineContext context;
        Object result;

        Capture(CoroutineContext context) {
            this.context = context;
        }

        public CoroutineContext getContext() {
            return context;
        }

        public void resumeWith(Object value) {
            result = value;
        }
    }

    @Test
    public void timeoutTaskCancelsWithItsMessage() {
        Capture capture = new Capture(EmptyCoroutineContext.INSTANCE);
        TimeoutTask task = new TimeoutTask(500, new ScopedCoroutine(EmptyCoroutineContext.INSTANCE, capture));
        assertTrue(task.toString().contains("(timeMillis=500)"));
        // Running the task at once cancels its coroutine with a message holding the 500 ms limit.
        task.run();
        assertTrue(task.isCancelled());
        assertEquals("Timed out waiting for 500 ms", task.getCancellationException().getMessage());
    }

    @Test
    public void delegatingContinuationResumesItsBlock() {
        Capture capture = new Capture(EmptyCoroutineContext.INSTANCE);
        ContinuationBase completion = new ContinuationBase(capture) {
            protected Object invokeSuspend(Object result) {
                return result;
            }
        };
        // The sign bit of label marks a resumed call: then the block returns the stored result
        // prefixed with got, otherwise it suspends.
        Function3 block = (a, b, cont) -> ((((DelegatingContinuation) cont).label & Integer.MIN_VALUE) != 0)
                ? "got " + ((DelegatingContinuation) cont).result : SUSPENDED;
        // Resuming with x runs the block, whose value passes through completion's invokeSuspend to
        // capture.
        new DelegatingContinuation(block, completion).resumeWith("x");
        assertEquals("got x", capture.result);
    }

    @Test
    public void resumeContinuationReturnsTheResumedValue() {
        Capture capture = new Capture(EmptyCoroutineContext.INSTANCE);
        List<Continuation> held = new ArrayList<>();
        Function2 block = (receiver, cont) -> {
            held.add((Continuation) cont);
            return SUSPENDED;
        };
        // The block suspends, so run returns the marker and the block holds a ResumeContinuation;
        // resuming it later delivers v to capture.
        assertSame(SUSPENDED, CoroutineUtils.run(block, "r", capture));
        assertTrue(held.get(0) instanceof ResumeContinuation);
        held.get(0).resumeWith("v");
        assertEquals("v", capture.result);
    }

    /**
     * The timeout ends the test if a waiting transform is never cancelled.
     */
    @Test(timeout = 5000)
    public void repositoryCallRunsOnlyTheLatestTransform() throws Exception {
        List<Object> seen = new ArrayList<>();
        FlowCollector collector = (value, cont) -> {
            seen.add(value);
            return Unit.INSTANCE;
        };
        // Values below 3 wait until cancelled, so only a newer value can end them.
        Function3 transform = (c, v, k) -> (Integer) v < 3 ? DelayKt.awaitCancellation((Continuation) k)
                : ((FlowCollector) c).emit(v, (Continuation) k);
        RepositoryCallContinuation call = new RepositoryCallContinuation(new Repository(FlowKt.flowOf(1, 2, 3), transform), collector);
        // Values 1 and 2 are each cancelled when the next value arrives, so only 3 reaches the
        // collector.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> call.invokeFlow((CoroutineScope) scope, (Continuation) k));
        // A later direct call runs the transform on 7, which is emitted.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> call.invoke(7, (Continuation) k));
        assertEquals(List.of(3, 7), seen);
    }
}
