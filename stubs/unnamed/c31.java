package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI's onKeyEvent element (KeyInputElement): a modifier element that keeps its callback. */
public final class c31 implements nw0 {
    public final Function1 a;

    public c31(Function1 a) {
        this.a = a;
    }
}
