package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI's onFocusChanged element (FocusChangedElement): a modifier element that keeps its callback. */
public final class we implements nw0 {
    public final Function1 a;

    public we(Function1 a) {
        this.a = a;
    }
}
