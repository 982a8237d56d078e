package unnamed;

/** Stand-in for foundation's PaddingValues (not served): kept only, nothing is laid out. */
public final class a61 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public a61(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
