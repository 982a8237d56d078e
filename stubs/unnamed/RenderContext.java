package unnamed;

/**
 * Stand-in for Compose UI's DrawScope: gives the draw state (DrawContext) nodes draw into.
 */
public interface RenderContext {
    RenderState getState();
}
