package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for foundation's background modifiers (not served; nothing is drawn, so they return the
 * modifier), and DisposableEffect of the real runtime in the lowered form Kotlin cannot call.
 */
public final class BackgroundKt {

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return modifier;
    }

    public static Modifier background(Modifier modifier, Brush brush) {
        return modifier;
    }

    public static void DisposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }
}
