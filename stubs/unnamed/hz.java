package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI's pointer event element (onPointerEvent): a modifier element that keeps its callback. */
public final class hz implements nw0 {
    public final Function1 a;

    public hz(Function1 a) {
        this.a = a;
    }
}
