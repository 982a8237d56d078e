package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for material3's Icon (not served): adds a node with the content description. */
public final class de0 {
    static final hv0 ICON = new hv0("Icon");

    public static void a(ve0 icon, String contentDescription, nw0 modifier, long tint, Composer composer, int changed,
                         int defaults) {
        UiNode.leaf(composer, ICON, null, contentDescription, modifier == null ? kw0.b : modifier);
    }
}
