package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI's onSizeChanged element (OnSizeChangedModifier): a modifier element that keeps its callback. */
public final class OnSizeChangedModifier implements Modifier {
    public final Function1 onSizeChanged;

    public OnSizeChangedModifier(Function1 onSizeChanged) {
        this.onSizeChanged = onSizeChanged;
    }
}
