package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Stand-in for material3's Surface (a; not served): a node holding its content. */
public final class ku1 {
    static final hv0 SURFACE = new hv0("Surface");

    public static void a(nw0 modifier, oo1 shape, long color, long contentColor, float tonalElevation, Object content,
                         Composer composer, int changed, int defaults) {
        UiNode.begin(composer, SURFACE, null, null, modifier == null ? kw0.b : modifier);
        ((Function2) content).invoke(composer, 0);
        composer.endNode();
    }
}
