/*
 * Starts the app by building the settings store, the location tracker and a fixed palette, then
 * hosts the schedule screen in a composition whose nodes UiApplier puts under root. A Recomposer
 * runs on a dispatcher that posts to the main handler. Its frame clock is fed by the main
 * Choreographer and starts paused. Snapshot writes made outside composition are gathered into one
 * apply notification per main-thread turn. The filter, area and now states are read during
 * composition, so writing them redraws the screen. Each lifecycle callback is passed on to the
 * registry, whose observer holds the scope, clock and recomposer.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PausableMonotonicFrameClock;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.graphics.ColorKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.time.LocalDateTime;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;

/**
 * The app's start: creates the settings store, the location tracker and the palette, and shows
 * the schedule screen (UiUtils.DayContent) in a composition of the real Compose runtime. Its
 * Recomposer runs on the main thread, framed by the main Choreographer, and follows this
 * activity's lifecycle through LifecycleEventHandler. The Compose UI toolkit is not served: the
 * screen is the stand-in node tree root (root.print() shows it, root.click(text) taps a node).
 * A card opens its place through onOpenDetails, which records it in opened.
 */
public class MainActivity extends Activity implements LifecycleOwner {
    /**
     * createUnsafe makes a registry that does not check the calling thread. Every event here comes
     * from the activity's own callbacks.
     */
    public final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
    public final UiNode root = new UiNode();
    /**
     * Gains one entry for each card opened, duplicates included, and nothing in this class clears
     * it.
     */
    public final ArrayList<SearchableItem> opened = new ArrayList<>();
    public final MutableState filterMode = SnapshotStateKt.mutableStateOf(FilterMode.ALL, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState area = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Under the structural policy, writing a value equal to the current one is not treated as a
     * change.
     */
    public final MutableState now = SnapshotStateKt.mutableStateOf(LocalDateTime.now(), SnapshotStateKt.structuralEqualityPolicy());
    public ScreenSettings settings;
    public LocationTracker tracker;
    public AppPalette palette;
    public Composition composition;
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Each callback only writes a state. The write observer then schedules the apply that makes
     * the composition see it, so the screen changes on a later turn, not during the click.
     */
    private final Function1 onFilterChange = mode -> {
        filterMode.setValue(mode);
        return Unit.INSTANCE;
    };
    private final Function1 onAreaChange = name -> {
        area.setValue(name);
        return Unit.INSTANCE;
    };
    private final Function1 onOpenDetails = place -> {
        opened.add((SearchableItem) place);
        return Unit.INSTANCE;
    };
    /**
     * Posts itself again 60 seconds after each run, so now lags the clock by at most about a
     * minute. onStart starts it and onStop removes the pending post.
     */
    private final Runnable minuteTick = new Runnable() {
        @Override
        public void run() {
            now.setValue(LocalDateTime.now());
            main.postDelayed(this, 60_000L);
        }
    };
    private Choreographer choreographer;
    private BroadcastFrameClock clock;
    private ObserverHandle writeObserver;
    private boolean applyScheduled;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = new ScreenSettings(this);
        tracker = new LocationTracker(this);
        palette = new AppPalette(ColorKt.Color(0xFFFFF8F0L), ColorKt.Color(0xFFFFFFFFL), ColorKt.Color(0xFFD9480FL));
        try {
            // runBlocking holds onCreate until the coroutine returns the Choreographer used for
            // frames. An interrupt while waiting becomes an IllegalStateException, which ends
            // creation.
            choreographer = (Choreographer) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ChoreographerFrameCoroutine(2, null));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // A frame is asked of the Choreographer whenever the runtime starts waiting for one.
        clock = new BroadcastFrameClock(() -> {
            // Each request posts one frame callback, and sendFrame passes that frame's time in
            // nanoseconds to every caller waiting on the clock.
            choreographer.postFrameCallback(clock::sendFrame);
            return Unit.INSTANCE;
        });
        PausableMonotonicFrameClock pausableClock = new PausableMonotonicFrameClock(clock);
        // Starting paused holds the Recomposer's frame waits until the clock is resumed.
        pausableClock.pause();
        // The dispatcher runs each task through main.post, and pairing it with the clock lets the
        // Recomposer find its frame clock in the same context.
        CoroutineContext context = ExecutorsKt.from(main::post).plus(pausableClock);
        Recomposer recomposer = new Recomposer(context);
        // State written outside a composition (clicks, loaded data) is announced on the next main-thread turn.
        writeObserver = Snapshot.Companion.registerGlobalWriteObserver(value -> {
            // The flag folds every write made before the posted task runs into one
            // sendApplyNotifications call, so three writes in one click give one post. It clears
            // before the send, so a later write posts again.
            if (!applyScheduled) {
                applyScheduled = true;
                main.post(() -> {
                    applyScheduled = false;
                    Snapshot.Companion.sendApplyNotifications();
                });
            }
            return Unit.INSTANCE;
        });
        // The observer is attached before any event is handled, so it receives ON_CREATE and every
        // later event in order.
        lifecycle.addObserver(new LifecycleEventHandler(CoroutineScopeKt.CoroutineScope(context), pausableClock, recomposer, null));
        composition = CompositionKt.Composition(new UiApplier(root), recomposer);
        composition.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1, true, (Function2) (c, changed) -> {
            content((Composer) c);
            return Unit.INSTANCE;
        }));
        // ON_CREATE is sent only after the composition has its content and the observer is
        // attached.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    /**
     * now is read in this scope, so a minute tick recomposes the providers and the screen.
     * filterMode and area are read inside the inner lambda, so their writes rerun only that
     * lambda.
     */
    private void content(Composer composer) {
        ProvidedValue[] values = {AppLocals.LocalPalette.provides(palette), AppLocals.LocalLocationTracker.provides(tracker),
                AppLocals.LocalPlaceStore.provides(settings), AppLocals.LocalNow.provides(now.getValue())};
        CompositionLocalKt.CompositionLocalProvider(values, (Function2) ComposableLambdaKt.rememberComposableLambda(-1, true, (Function2) (c, changed) -> {
            UiUtils.DayContent((FilterMode) filterMode.getValue(), onFilterChange, (String) area.getValue(), onAreaChange, onOpenDetails, (Composer) c, 0);
            return Unit.INSTANCE;
        }, composer, 0), composer, 0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // Running the tick at once sets now on every start, so the screen does not show a stale
        // time after returning, and it schedules the next tick.
        minuteTick.run();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        // Pause and stop reach observers before the superclass call, the reverse of the start
        // order.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        // The pending tick is removed first, so no time is written while stopped.
        main.removeCallbacks(minuteTick);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // The composition is disposed after ON_DESTROY has reached the observer. Removing the
        // write observer afterwards stops any further apply tasks from being posted.
        composition.dispose();
        writeObserver.dispose();
        super.onDestroy();
    }
}
