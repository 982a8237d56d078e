package unnamed;

/**
 * Stand-in for foundation's size modifiers (not served): FillWholeMaxWidth, FillWholeMaxSize,
 * heightIn and size. Nothing is measured, so heightIn and size return the modifier they are given.
 */
public final class SizeKt {
    public static final FillElement FillWholeMaxWidth = new FillElement("fillMaxWidth");
    public static final FillElement FillWholeMaxSize = new FillElement("fillMaxSize");

    public static Modifier heightIn(Modifier modifier, float min, float max) {
        return modifier;
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier;
    }
}
