package unnamed;

/**
 * Stand-in for animation-core's VectorConverter instances (not served), named by the value type
 * they convert; used as keys only.
 */
public final class ThresholdKeys {
    public static final Object intKey = new Object();
    public static final Object intSizeKey = new Object();
    public static final Object intOffsetKey = new Object();
    public static final Object floatKey = new Object();
    public static final Object rectKey = new Object();
    public static final Object sizeKey = new Object();
    public static final Object offsetKey = new Object();
    public static final Object dpKey = new Object();
    public static final Object dpOffsetKey = new Object();

    private ThresholdKeys() {
    }
}
