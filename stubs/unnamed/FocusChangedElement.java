package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI's onFocusChanged element (FocusChangedElement): a modifier element that keeps its callback. */
public final class FocusChangedElement implements Modifier {
    public final Function1 onFocusChanged;

    public FocusChangedElement(Function1 onFocusChanged) {
        this.onFocusChanged = onFocusChanged;
    }
}
