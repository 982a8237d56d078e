package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI's onPlaced element (OnPlacedElement): a modifier element that keeps its callback. */
public final class OnPlacedElement implements Modifier {
    public final Function1 onPlaced;

    public OnPlacedElement(Function1 onPlaced) {
        this.onPlaced = onPlaced;
    }
}
