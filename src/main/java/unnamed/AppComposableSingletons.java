/*
 * Keeps the schedule screen's top-bar title as one composable lambda. It is built once when the
 * class loads, so each composition reuses the same instance, and it draws "What's on" in bold.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The app's composable singletons: scheduleTitle is the schedule screen's top-bar title. */
public final class AppComposableSingletons {
    public static final ComposableLambda scheduleTitle = ComposableLambdaKt.composableLambdaInstance(-1436071042, false, (Function2) (composerObj, changedObj) -> {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // Draws unless the low two bits of changed are exactly 2; in that case the group is
        // skipped and the title drawn before is kept.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextKt.Text("What's on", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    private AppComposableSingletons() {
    }
}
