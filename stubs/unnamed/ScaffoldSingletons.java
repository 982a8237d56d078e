/*
 * One shared body that emits nothing backs all three empty slots.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for material3's Scaffold ComposableSingletons (not served): the empty default slots
 * top bar, snackbar host and floating action button.
 */
public final class ScaffoldSingletons {
    static final Function2 EMPTY = (composer, changed) -> {
        Composer c = (Composer) composer;
        if (!c.shouldExecute((((Integer) changed) & 3) != 2, ((Integer) changed) & 1)) {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    };
    public static final ComposableLambda emptyTopBar = ComposableLambdaKt.composableLambdaInstance(-1, false, EMPTY);
    public static final ComposableLambda emptySnackbarHost = ComposableLambdaKt.composableLambdaInstance(-2, false, EMPTY);
    public static final ComposableLambda emptyFloatingActionButton = ComposableLambdaKt.composableLambdaInstance(-3, false, EMPTY);
}
