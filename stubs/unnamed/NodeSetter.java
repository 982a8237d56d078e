package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Merged lambda group of Compose UI's ComposeUiNode setters (SetModifier, SetResolvedCompositionLocals,
 * SetMeasurePolicy, SetCompositeKeyHash) and one composable singleton, over the stand-in UiNode.
 */
public final class NodeSetter implements Function2 {
    public final byte kind;

    public NodeSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                ((UiNode) first).modifier = (Modifier) second;
                return Unit.INSTANCE;
            case 1:
                ((UiNode) first).locals = second;
                return Unit.INSTANCE;
            case 2: {
                // UiUtils.pendingGate's composable singleton: no caller shows its content, so it
                // composes nothing.
                Composer composer = (Composer) first;
                if (composer.shouldExecute((((Integer) second) & 3) != 2, ((Integer) second) & 1)) {
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 3:
                ((UiNode) first).kind = ((MeasurePolicy) second).kind;
                return Unit.INSTANCE;
            default:
                ((UiNode) first).keyHash = (Integer) second;
                return Unit.INSTANCE;
        }
    }
}
