/*
 * Drives the helpers by hand with small fakes: FakeLifecycle holds a settable state and the
 * observers added to it, and Seg is a segment whose removed flag the test sets, so each test can
 * check returned objects, completion and side effects directly.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.builders.MapBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.*;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The coroutine, lifecycle and saved-state helpers of CommonUtils and UiUtils. */
@RunWith(RobolectricTestRunner.class)
public class CoroutineHelpersTest {

    static final class FakeLifecycle extends Lifecycle {
        final List<LifecycleObserver> observers = new ArrayList<>();
        Lifecycle.State state = Lifecycle.State.INITIALIZED;
        public Lifecycle.State getCurrentState() { return state; }
        public void addObserver(LifecycleObserver o) { observers.add(o); }
        public void removeObserver(LifecycleObserver o) { observers.remove(o); }
    }

    static final class Seg extends Segment {
        boolean removed;
        Seg(long id) { super(id); }
        public boolean isRemoved() { return removed; }
        /**
         * Removal is left to the test, which sets removed directly.
         */
        public void remove() { }
    }

    @Test
    public void continuationHelpers() {
        CoroutineFragmentsTest.Capture plain = new CoroutineFragmentsTest.Capture(Dispatchers.getDefault());
        ResumeContinuation continuation = new ResumeContinuation(plain);
        Continuation delegate = CommonUtils.INSTANCE.getOrCreateDelegate(continuation);
        // Wrapping plain in a ResumeContinuation yields a new delegate that the second call
        // returns again; plain itself comes back as is.
        assertNotSame(continuation, delegate);
        assertSame(delegate, CommonUtils.INSTANCE.getOrCreateDelegate(continuation));
        assertSame(plain, CommonUtils.INSTANCE.getOrCreateDelegate(plain));

        List<Continuation> held = new ArrayList<>();
        CoroutineFragmentsTest.Capture capture = new CoroutineFragmentsTest.Capture(EmptyCoroutineContext.INSTANCE);
        // held.add returns true, so the block stores its continuation and suspends; withContext
        // passes the marker up and the later resume reaches capture.
        Object first = CommonUtils.INSTANCE.withContext((r, k) -> held.add((Continuation) k) ? CoroutineSingletons.COROUTINE_SUSPENDED : null, "r", capture);
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, first);
        held.get(0).resumeWith("later");
        assertEquals("later", capture.result);
        CoroutineFragmentsTest.Capture chained = new CoroutineFragmentsTest.Capture(Dispatchers.getUnconfined());
        // On the unconfined dispatcher, resuming runs the block with receiver r at once,
        // delivering r!.
        CommonUtils.INSTANCE.chainWith("r", chained, (r, k) -> r + "!").resumeWith(Unit.INSTANCE);
        assertEquals("r!", chained.result);
    }

    @Test
    public void awaitStartedStateWaitsForStart() {
        FakeLifecycle lifecycle = new FakeLifecycle();
        lifecycle.state = Lifecycle.State.CREATED;
        // Started undispatched on the unconfined dispatcher, the job runs up to its wait while the
        // lifecycle is only CREATED.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.UNDISPATCHED,
                (s, k) -> CommonUtils.INSTANCE.awaitStartedState(lifecycle, (Continuation) k));
        assertTrue(job.isActive());
        // Moving to STARTED and firing ON_START completes the job and removes its observer.
        lifecycle.state = Lifecycle.State.STARTED;
        ((LifecycleEventObserver) lifecycle.observers.get(0)).onStateChanged(() -> lifecycle, Lifecycle.Event.ON_START);
        assertTrue(job.isCompleted());
        assertTrue(lifecycle.observers.isEmpty());
    }

    @Test
    public void findSegmentForSend() {
        Seg first = new Seg(0);
        // Searching for id 2 from segment 0 makes segments 1 and 2 through the factory.
        Object found = UiUtils.findSegmentForSend(first, 2, (id, prev) -> new Seg((Long) id));
        assertEquals(2, ((Segment) found).id);
        ((Seg) first.next).removed = true;
        // With segment 1 removed, a search for 1 lands on the next live segment, 2, making
        // nothing.
        assertSame(found, UiUtils.findSegmentForSend(first, 1, null));
        ((Segment) found).next = UiUtils.CLOSED_SENTINEL;
        // A closed marker as the next link ends any search past it with that marker.
        assertSame(UiUtils.CLOSED_SENTINEL, UiUtils.findSegmentForSend(first, 5, null));
    }

    @Test
    public void flows() {
        MutableSharedFlow flow = UiUtils.createSharedFlow(0, BufferOverflow.SUSPEND);
        flow.tryEmit(1);
        flow.tryEmit(2);
        // The replay cache keeps only the latest value, 2.
        assertEquals(List.of(2), flow.getReplayCache());
        assertThrows(IllegalArgumentException.class, () -> UiUtils.createSharedFlow(3, BufferOverflow.DROP_OLDEST));
        // Started eagerly on the unconfined dispatcher, the state already holds the flow's last
        // value.
        assertEquals(2f, UiUtils.launchAndRememberState(FlowKt.flowOf(1f, 2f), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                SharingStarted.Companion.getEagerly(), 0f).getValue());
    }

    @Test
    public void stdlibHelpers() {
        Throwable a = new Throwable(), b = new Throwable();
        UiUtils.addSuppressedSafely(a, b);
        // Suppressing a throwable in itself is skipped, so a holds only b.
        UiUtils.addSuppressedSafely(a, a);
        assertArrayEquals(new Throwable[] {b}, a.getSuppressed());
        // 3 days are 3 × 86,400,000 = 259,200,000 ms; an overflowing product is capped at
        // 4611686018427387903, half of Long.MAX_VALUE rounded down.
        assertEquals(259200000L, UiUtils.durationMultiplyMillis(3, DurationUnit.DAYS));
        assertEquals(4611686018427387903L, UiUtils.durationMultiplyMillis(Long.MAX_VALUE / 2, DurationUnit.HOURS));
        MapBuilder builder = new MapBuilder();
        builder.put("k", 1);
        Map built = UiUtils.markCompleteIfSet(builder);
        assertThrows(UnsupportedOperationException.class, () -> built.put("j", 2));
        // 4 would go at index 2, reported as -(2) - 1 = -3.
        assertEquals(-3, UiUtils.binarySearchList(new ArrayList<>(List.of(1, 3, 5)), 4));
        assertThrows(IndexOutOfBoundsException.class, () -> UiUtils.checkRangeBounds(3, 4));
        assertEquals("radix 37 was not in valid range 2..36",
                assertThrows(IllegalArgumentException.class, () -> UiUtils.checkRadix(37)).getMessage());
        assertThrows(ArithmeticException.class, UiUtils::throwIndexOverflow);
    }

    @Test
    public void savedStateHandles() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).get();
        assertSame(UiUtils.obtainSavedStateHandlesVm(activity), UiUtils.obtainSavedStateHandlesVm(activity));
        Bundle saved = new Bundle(), state = new Bundle();
        state.putInt("x", 5);
        saved.putBundle("h1", state);
        SavedStateHandlesProvider provider = new SavedStateHandlesProvider(saved);
        // Registering the provider under that name lets the handle be read from its saved bundle
        // h1.
        activity.getSavedStateRegistry().providers.put("androidx.lifecycle.internal.SavedStateHandlesProvider", provider);
        MutableCreationExtras extras = new MutableCreationExtras(CreationExtrasEmpty.INSTANCE);
        extras.map.put(UiUtils.activityKey, activity);
        extras.map.put(UiUtils.ownerKey, activity);
        extras.map.put(ViewModelKey.VIEW_MODEL_KEY, "h1");
        SavedStateHandle handle = UiUtils.createSavedStateHandle2(extras);
        assertEquals(5, handle.values.get("x"));
        // After the read the provider's state is null, and a second call returns the cached
        // handle.
        assertNull(provider.state);
        assertSame(handle, UiUtils.createSavedStateHandle2(extras));
        assertEquals("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`",
                assertThrows(IllegalArgumentException.class, () -> UiUtils.createSavedStateHandle2(new MutableCreationExtras(CreationExtrasEmpty.INSTANCE))).getMessage());
    }
}
