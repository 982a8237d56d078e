package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for material3's Icon (not served): adds a node with the content description. */
public final class IconKt {
    static final MeasurePolicy ICON = new MeasurePolicy("Icon");

    public static void Icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
                         int defaults) {
        UiNode.leaf(composer, ICON, null, contentDescription, modifier == null ? ModifierCompanion.INSTANCE : modifier);
    }
}
