package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for foundation's Box (not served): maybeCachedBoxMeasurePolicy gives Box's measure policy, Box is a Box without content. */
public final class BoxKt {

    public static MeasurePolicy maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy("Box");
    }

    public static void Box(Modifier modifier, Composer composer, int changed) {
        UiNode.leaf(composer, new MeasurePolicy("Box"), null, null, modifier);
    }
}
