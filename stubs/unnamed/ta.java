package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Stand-in for material3's TopAppBar (not served): a node holding the title, then the actions. */
public final class ta {
    static final hv0 BAR = new hv0("TopAppBar");

    public static void b(Object title, nw0 modifier, Object navigationIcon, Object actions, float expandedHeight,
                         Object windowInsets, z02 colors, Composer composer, int changed, int defaults) {
        UiNode.begin(composer, BAR, null, null, modifier == null ? kw0.b : modifier);
        ((Function2) title).invoke(composer, 0);
        ((Function3) actions).invoke(null, composer, 0);
        composer.endNode();
    }
}
