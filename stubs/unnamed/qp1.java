package unnamed;

/**
 * Stand-in for foundation's size modifiers (not served): a fillMaxWidth, b fillMaxSize, d heightIn,
 * f size. Nothing is measured, so d and f return the modifier they are given.
 */
public final class qp1 {
    public static final f40 a = new f40("fillMaxWidth");
    public static final f40 b = new f40("fillMaxSize");

    public static nw0 d(nw0 modifier, float min, float max) {
        return modifier;
    }

    public static nw0 f(nw0 modifier, float size) {
        return modifier;
    }
}
