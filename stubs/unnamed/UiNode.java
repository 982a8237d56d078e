package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's LayoutNode (Android Compose UI is not served): a plain node that keeps
 * its kind (from its measure policy or widget), text, content description, modifier (with the click
 * action) and children. No measuring, no drawing: the tree prints as the screen in indented text,
 * and a click is sent to a node by its text.
 */
public final class UiNode {
    public static final Function2<UiNode, Object, Unit> SET_TEXT = (node, value) -> {
        node.text = (String) value;
        return Unit.INSTANCE;
    };
    public static final Function2<UiNode, Object, Unit> SET_DESCRIPTION = (node, value) -> {
        node.contentDescription = (String) value;
        return Unit.INSTANCE;
    };

    public String kind = "Node";
    public String text;
    public String contentDescription;
    public Modifier modifier = ModifierCompanion.INSTANCE;
    public Object locals;
    public int keyHash;
    public UiNode parent;
    public final ArrayList<UiNode> children = new ArrayList<>();

    /** Starts a node the way the lowered layout calls do; the caller emits children and calls endNode(). */
    public static void begin(androidx.compose.runtime.Composer composer, MeasurePolicy policy, String text, String description, Modifier modifier) {
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNodeCompanion.Constructor);
        } else {
            composer.useNode();
        }
        UpdaterFunctions.set(BoxScopeInstance.SetMeasurePolicy, composer, policy);
        UpdaterFunctions.set(SET_TEXT, composer, text);
        UpdaterFunctions.set(SET_DESCRIPTION, composer, description);
        UpdaterFunctions.set(BoxScopeInstance.SetModifier, composer, modifier);
    }

    /** A leaf node: begin and end. */
    public static void leaf(androidx.compose.runtime.Composer composer, MeasurePolicy policy, String text, String description, Modifier modifier) {
        begin(composer, policy, text, description, modifier);
        composer.endNode();
    }

    /** The first node at or below this one whose text or content description equals label. */
    public UiNode find(String label) {
        if (label.equals(text) || label.equals(contentDescription)) {
            return this;
        }
        for (UiNode child : children) {
            UiNode found = child.find(label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Invokes the click action of the node labelled label, or of its nearest clickable ancestor. */
    public void click(String label) {
        UiNode node = find(label);
        if (node == null) {
            throw new IllegalArgumentException("No node shows " + label + "\n" + print());
        }
        for (UiNode at = node; at != null; at = at.parent) {
            Function0 action = at.modifier.onClick();
            if (action != null) {
                action.invoke();
                return;
            }
        }
        throw new IllegalArgumentException(label + " is not clickable");
    }

    /** The tree as the screen: one line a node, children indented under their parent. */
    public String print() {
        StringBuilder out = new StringBuilder();
        for (UiNode child : children) {
            child.print(out, 0);
        }
        return out.toString();
    }

    private void print(StringBuilder out, int depth) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(kind);
        if (text != null) {
            out.append(' ').append(text);
        }
        if (contentDescription != null) {
            out.append(" [").append(contentDescription).append(']');
        }
        if (modifier.onClick() != null) {
            out.append(" (clickable)");
        }
        out.append('\n');
        for (UiNode child : children) {
            child.print(out, depth + 1);
        }
    }
}
