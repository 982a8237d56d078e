package unnamed;

import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for the Android Compose UI host (ComposeView/WindowRecomposer, not served): composes
 * content into a plain UiNode tree with the real runtime's Recomposer, driven by a
 * BroadcastFrameClock on the calling thread. print() shows the screen, click(label) sends a click
 * to the node showing label and runs the next frame.
 */
public final class ComposeHost {
    public final UiNode root = new UiNode();
    public final BroadcastFrameClock clock = new BroadcastFrameClock();
    public final Recomposer recomposer;
    public final Composition composition;
    private final CoroutineScope scope;
    private long frameTime;

    public ComposeHost() {
        CoroutineContext context = Dispatchers.getUnconfined().plus(clock);
        scope = CoroutineScopeKt.CoroutineScope(context);
        recomposer = new Recomposer(context);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (s, continuation) -> recomposer.runRecomposeAndApplyChanges(continuation));
        composition = CompositionKt.Composition(new UiApplier(root), recomposer);
    }

    /** Composes content, a lowered composable body (composer, changed), as the screen. */
    public ComposeHost setContent(Function2 content) {
        composition.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1, true, content));
        return this;
    }

    /** Sends pending state changes and runs one frame: recomposition and applying the changes. */
    public void advance() {
        Snapshot.Companion.sendApplyNotifications();
        frameTime += 16_000_000L;
        clock.sendFrame(frameTime);
    }

    public void click(String label) {
        root.click(label);
        advance();
    }

    public String print() {
        return root.print();
    }

    public void dispose() {
        composition.dispose();
        recomposer.cancel();
        CoroutineScopeKt.cancel(scope, null);
    }
}
