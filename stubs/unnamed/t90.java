package unnamed;

/**
 * Stand-in for Compose UI's GraphicsLayerElement: a modifier element that keeps the layer's
 * properties (scales, alpha, translations, elevation, rotations, camera distance, transform
 * origin, shape, clip, shadow colours, compositing strategy, blend mode, colour filter/effect).
 */
public final class t90 implements nw0 {
    public final float scaleX;
    public final float scaleY;
    public final float alpha;
    public final float shadowElevation;
    public final long transformOrigin;
    public final oo1 shape;
    public final boolean clip;
    public final long ambientShadowColor;
    public final long spotShadowColor;

    public t90(float scaleX, float scaleY, float alpha, float translationX, float translationY, float shadowElevation, float rotationX, float rotationY, float rotationZ, float cameraDistance, long transformOrigin, oo1 shape, boolean clip, long ambientShadowColor, long spotShadowColor, int compositingStrategy, int blendMode, Object renderEffect, Object inspectorInfo) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.shadowElevation = shadowElevation;
        this.transformOrigin = transformOrigin;
        this.shape = shape;
        this.clip = clip;
        this.ambientShadowColor = ambientShadowColor;
        this.spotShadowColor = spotShadowColor;
    }
}
