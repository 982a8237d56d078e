package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI's pointer event element (onPointerEvent): a modifier element that keeps its callback. */
public final class PointerEventElement implements Modifier {
    public final Function1 onPointerEvent;

    public PointerEventElement(Function1 onPointerEvent) {
        this.onPointerEvent = onPointerEvent;
    }
}
