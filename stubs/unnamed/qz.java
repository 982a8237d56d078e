package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI's onPlaced element (OnPlacedElement): a modifier element that keeps its callback. */
public final class qz implements nw0 {
    public final Function1 a;

    public qz(Function1 a) {
        this.a = a;
    }
}
