package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-ins for Compose UI pieces (not served): RectangleShape, the clickable modifier (keeps
 * onClick on the chain), SubcomposeLayout (composes the subcompositions in place, no measuring);
 * and the real runtime's rememberComposableLambda in the lowered form Kotlin cannot call.
 */
public final class MergedUiFunctions {
    public static final Shape RectangleShape = new RoundedCornerShape(0.0f);

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return modifier.then(new Clickable(onClick));
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static void SubcomposeLayout(Modifier modifier, Function2 measurePolicy, Composer composer, int changed, int mask) {
        UiNode.begin(composer, new MeasurePolicy("Layout"), null, null, modifier == null ? ModifierCompanion.INSTANCE : modifier);
        measurePolicy.invoke(new SubcomposeScope(composer), null);
        composer.endNode();
    }
}
