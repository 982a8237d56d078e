package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for foundation's padding modifiers and Compose UI's materializeModifier (not served):
 * nothing is measured, so each returns the modifier it is given.
 */
public final class ys {

    /** materializeModifier: the stand-in chain needs no materializing. */
    public static nw0 J(Composer composer, nw0 modifier) {
        return modifier;
    }

    /** padding(all). */
    public static nw0 N(nw0 modifier, float all) {
        return modifier;
    }

    /** padding$default(horizontal, vertical). */
    public static nw0 P(nw0 modifier, float horizontal, float vertical, int mask) {
        return modifier;
    }

    /** padding(start, top, end, bottom). */
    public static nw0 Q(nw0 modifier, float start, float top, float end, float bottom) {
        return modifier;
    }

    /** padding$default(start, top, end, bottom). */
    public static nw0 R(nw0 modifier, float start, float top, float end, float bottom, int mask) {
        return modifier;
    }
}
