package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for foundation's padding modifiers and Compose UI's materializeModifier (not served):
 * nothing is measured, so each returns the modifier it is given.
 */
public final class PaddingKt {

    /** materializeModifier: the stand-in chain needs no materializing. */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** padding(all). */
    public static Modifier padding(Modifier modifier, float all) {
        return modifier;
    }

    /** padding$default(horizontal, vertical). */
    public static Modifier padding$default(Modifier modifier, float horizontal, float vertical, int mask) {
        return modifier;
    }

    /** padding(start, top, end, bottom). */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier;
    }

    /** padding$default(start, top, end, bottom). */
    public static Modifier padding$default(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier;
    }
}
