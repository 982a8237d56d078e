package unnamed;

/**
 * Stand-in for Compose UI's vector VNode (androidx.compose.ui.graphics.vector): a node of a vector
 * image tree that draws itself and tells its listener when it changes.
 */
public abstract class VNode {
    private Composable invalidateListener;

    public abstract void draw(RenderContext renderContext);

    public Composable getParent() {
        return this.invalidateListener;
    }

    public void setParent(Invalidator listener) {
        this.invalidateListener = listener;
    }

    public final void invalidate() {
        Composable listener = getParent();
        if (listener != null) {
            listener.apply(this);
        }
    }
}
