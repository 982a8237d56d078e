package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI's onKeyEvent element (KeyInputElement): a modifier element that keeps its callback. */
public final class KeyInputElement implements Modifier {
    public final Function1 onKeyEvent;

    public KeyInputElement(Function1 onKeyEvent) {
        this.onKeyEvent = onKeyEvent;
    }
}
