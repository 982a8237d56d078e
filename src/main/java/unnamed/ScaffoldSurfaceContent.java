/*
 * Composes the Scaffold's slots inside its Surface. It hands the captured fab position, slot
 * lambdas, insets and bottom bar to ScaffoldLayout, and skips the group when the composer allows.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Scaffold's Surface content: lays out the slots through ScaffoldLayout. */
public final class ScaffoldSurfaceContent implements Function2 {
    public final int fabPosition;
    public final ComposableLambda topBar;
    public final ComposableLambda content;
    public final ComposableLambda snackbar;
    public final ComposableLambda fab;
    public final WindowInsets insets;
    public final ComposableLambda bottomBar;

    public ScaffoldSurfaceContent(int fabPosition, ComposableLambda topBar, ComposableLambda content, ComposableLambda snackbar,
               ComposableLambda fab, WindowInsets insets, ComposableLambda bottomBar) {
        this.fabPosition = fabPosition;
        this.topBar = topBar;
        this.content = content;
        this.snackbar = snackbar;
        this.fab = fab;
        this.insets = insets;
        this.bottomBar = bottomBar;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        Composer c = (Composer) composer;
        int changed = (Integer) changedObj;
        // When the low two bits of changed equal 2, the caller saw no change, and with the force
        // bit clear the composer may skip the group. ScaffoldLayout gets 0 as its changed flags
        // rather than this lambda's own mask, and gets its arguments in ScaffoldLayout's order.
        if (c.shouldExecute((changed & 3) != 2, changed & 1)) {
            CommonUtils.INSTANCE.ScaffoldLayout(fabPosition, topBar, content, snackbar, fab, insets, bottomBar, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
