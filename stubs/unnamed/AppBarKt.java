package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Stand-in for material3's TopAppBar (not served): a node holding the title, then the actions. */
public final class AppBarKt {
    static final MeasurePolicy BAR = new MeasurePolicy("TopAppBar");

    /**
     * Ignores navigationIcon, which material3's TopAppBar shows, and ignores colors, height and
     * insets.
     */
    public static void TopAppBar(Object title, Modifier modifier, Object navigationIcon, Object actions, float expandedHeight,
                         Object windowInsets, TopAppBarColors colors, Composer composer, int changed, int defaults) {
        UiNode.begin(composer, BAR, null, null, modifier == null ? ModifierCompanion.INSTANCE : modifier);
        ((Function2) title).invoke(composer, 0);
        ((Function3) actions).invoke(null, composer, 0);
        composer.endNode();
    }
}
