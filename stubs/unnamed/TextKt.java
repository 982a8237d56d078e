package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Stand-in for material3's Text (not served): adds a node showing text; the style arguments are
 * taken but nothing is measured or drawn. Bit 1 of defaults means the modifier was left out.
 */
public final class TextKt {
    static final MeasurePolicy TEXT = new MeasurePolicy("Text");

    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
                         FontFamily fontFamily, long letterSpacing, long lineHeight, int overflow, boolean softWrap,
                         int maxLines, int minLines, Object style, Composer composer, int changed, int changed1,
                         int defaults) {
        UiNode.leaf(composer, TEXT, text, null, (defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier);
    }
}
