package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose UI's ComposeUiNode.Companion (not served): Constructor is the node factory handed to createNode. */
public final class ComposeUiNodeCompanion {
    public static final Function0<UiNode> Constructor = UiNode::new;
}
