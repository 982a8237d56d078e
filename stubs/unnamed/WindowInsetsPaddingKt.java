package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for foundation's onConsumedWindowInsetsChanged modifier (not served): no insets are
 * ever consumed here, so the block is never called and the modifier is returned.
 */
public final class WindowInsetsPaddingKt {

    public static Modifier onConsumedWindowInsetsChanged(Modifier modifier, Function1 block) {
        return modifier;
    }
}
