package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for material3's DropdownMenu and DropdownMenuItem (not served): while expanded,
 * the menu adds a node and composes its content in it; an item is a clickable node with its text.
 */
public final class DropdownMenuKt {
    static final MeasurePolicy MENU = new MeasurePolicy("DropdownMenu");
    static final MeasurePolicy ITEM = new MeasurePolicy("MenuItem");

    public static void DropdownMenu(boolean expanded, Function0 onDismissRequest, Object modifier, Object offset, Object scrollState,
                         Object properties, long containerColor, float tonalElevation, Object content,
                         Composer composer, int changed) {
        if (expanded) {
            composer.startReplaceGroup(1);
            UiNode.begin(composer, MENU, null, null, ModifierCompanion.INSTANCE);
            ((Function3) content).invoke(null, composer, 0);
            composer.endNode();
        } else {
            composer.startReplaceGroup(0);
        }
        composer.endReplaceGroup();
    }

    public static void DropdownMenuItem(String text, Function0 onClick, Composer composer) {
        UiNode.leaf(composer, ITEM, text, null, new Clickable(onClick));
    }
}
