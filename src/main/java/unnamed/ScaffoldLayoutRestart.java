/*
 * Recreates a ScaffoldLayout call when its recompose scope restarts. It replays the captured fab
 * position, slot lambdas, insets and changed mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ScaffoldLayout's restart: composes it again with the arguments it was first given. */
public final class ScaffoldLayoutRestart implements Function2<Composer, Integer, Unit> {
    public final int fabPosition;
    public final ComposableLambda topBar;
    public final ComposableLambda content;
    public final ComposableLambda snackbar;
    public final ComposableLambda fab;
    public final WindowInsets insets;
    public final ComposableLambda bottomBar;
    public final int changed;

    /**
     * The parameters arrive in ScaffoldLayout's own order, fab position first and bottom bar last,
     * which differs from Scaffold's order. invoke passes the fields back in this same order.
     */
    public ScaffoldLayoutRestart(int fabPosition, ComposableLambda topBar, ComposableLambda content, ComposableLambda snackbar,
               ComposableLambda fab, WindowInsets insets, ComposableLambda bottomBar, int changed) {
        this.fabPosition = fabPosition;
        this.topBar = topBar;
        this.content = content;
        this.snackbar = snackbar;
        this.fab = fab;
        this.insets = insets;
        this.bottomBar = bottomBar;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // Setting the low bit of changed forces ScaffoldLayout to compose again. The Integer the
        // scope passes in is ignored, and the captured mask is used instead.
        CommonUtils.INSTANCE.ScaffoldLayout(fabPosition, topBar, content, snackbar, fab, insets, bottomBar, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
