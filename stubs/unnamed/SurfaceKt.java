/*
 * Shape, colours and elevation are ignored here, unlike material3's Surface.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Stand-in for material3's Surface (a; not served): a node holding its content. */
public final class SurfaceKt {
    static final MeasurePolicy SURFACE = new MeasurePolicy("Surface");

    public static void Surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, Object content,
                         Composer composer, int changed, int defaults) {
        UiNode.begin(composer, SURFACE, null, null, modifier == null ? ModifierCompanion.INSTANCE : modifier);
        ((Function2) content).invoke(composer, 0);
        composer.endNode();
    }
}
