package unnamed;

/**
 * Stand-in for Compose UI's DrawContext: the canvas and the draw size (two floats packed in a
 * long). holder is its DrawTransform view, which in this stand-in is the context itself.
 */
public final class RenderState {
    public final Object holder = this;
    public final RenderState state = this;
    public final RenderCanvas canvas;
    public long size;

    public RenderState(android.graphics.Canvas canvas, long size) {
        this.canvas = new RenderCanvas(canvas);
        this.size = size;
    }

    /** Returns the draw size, which withTransform keeps as its restore token. */
    public long save() {
        return this.size;
    }

    public RenderCanvas getCanvas() {
        return this.canvas;
    }

    /** The end of withTransform: restores the canvas and the size saved before. */
    public static void restoreState(RenderState state, long token) {
        state.canvas.canvas.restore();
        state.size = token;
    }
}
