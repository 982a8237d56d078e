package unnamed;

/** Stand-in for foundation's Arrangement.SpacedAligned (not served): the spacing is kept, not applied. */
public final class SpacedAligned {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public SpacedAligned(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
