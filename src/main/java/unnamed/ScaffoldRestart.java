/*
 * Recreates a Scaffold call when its recompose scope restarts. The constructor captures the ten
 * arguments of the earlier call plus its changed mask. invoke replays them in Scaffold's order,
 * modifier first and content last.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Scaffold's restart: composes it again with the arguments it was first given. */
public final class ScaffoldRestart implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final ComposableLambda topBar;
    public final ComposableLambda bottomBar;
    public final ComposableLambda snackbar;
    public final ComposableLambda fab;
    public final int fabPosition;
    /**
     * The container and content colors are kept as raw long values, which is the form Compose's
     * Color value class takes at runtime.
     */
    public final long containerColor;
    public final long contentColor;
    public final UnionInsets insets;
    public final ComposableLambda content;
    public final int changed;

    public ScaffoldRestart(Modifier modifier, ComposableLambda topBar, ComposableLambda bottomBar, ComposableLambda snackbar,
               ComposableLambda fab, int fabPosition, long containerColor, long contentColor, UnionInsets insets,
               ComposableLambda content, int changed) {
        this.modifier = modifier;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.snackbar = snackbar;
        this.fab = fab;
        this.fabPosition = fabPosition;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.insets = insets;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets the force bit before updateChangedFlags, so for example a captured 4
        // becomes 5. The Integer the scope passes in is ignored.
        CommonUtils.INSTANCE.Scaffold(modifier, topBar, bottomBar, snackbar, fab, fabPosition, containerColor,
                contentColor, insets, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
