package unnamed;

/**
 * Stand-in for Compose UI's vector PathComponent: a path filled and stroked with brushes. It draws
 * its path in the fill colour onto the canvas.
 */
public class VShape extends VNode {
    public Brush fill;
    public Brush stroke;
    public final android.graphics.Path path = new android.graphics.Path();

    @Override
    public void draw(RenderContext renderContext) {
        if (this.fill instanceof SolidColor) {
            android.graphics.Paint paint = new android.graphics.Paint();
            paint.setColor(ColorValue.toArgb(((SolidColor) this.fill).color));
            renderContext.getState().getCanvas().canvas.drawPath(this.path, paint);
        }
    }
}
