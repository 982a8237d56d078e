package unnamed;

/**
 * Stand-in for Compose UI's Canvas over an android.graphics.Canvas. setMatrix concatenates a
 * Compose 4x4 matrix (row-major, translation in 12 and 13) with the current one.
 */
public final class RenderCanvas {
    public final android.graphics.Canvas canvas;

    public RenderCanvas(android.graphics.Canvas canvas) {
        this.canvas = canvas;
    }

    public void save() {
        this.canvas.save();
    }

    public void setMatrix(float[] m) {
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setValues(new float[]{m[0], m[4], m[12], m[1], m[5], m[13], m[3], m[7], m[15]});
        this.canvas.concat(matrix);
    }

    public void clipPath(ClipPath path) {
        this.canvas.clipPath(path);
    }
}
