package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for foundation's Box (not served): c gives Box's measure policy, a is a Box without content. */
public final class vf {

    public static hv0 c(le alignment, boolean propagateMinConstraints) {
        return new hv0("Box");
    }

    public static void a(nw0 modifier, Composer composer, int changed) {
        UiNode.leaf(composer, new hv0("Box"), null, null, modifier);
    }
}
