/*
 * Runs vector drawing with Robolectric's native graphics. VGroup is checked for drawing its
 * children under a combined scale, rotate and translate matrix and then restoring the canvas. It
 * is also checked for building a clip path from path nodes and for tracking one colour shared by
 * its shapes. PaintUtils blend-mode and colour conversion and PlaceholderSpan's metrics are
 * covered as well.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.BlendMode;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.compose.ui.graphics.vector.PathNode;
import android.text.TextPaint;
import java.util.List;
import kotlin.UninitializedPropertyAccessException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VGroupTest {
    /**
     * Puts an sRGB ARGB int in the high 32 bits of a colour long, leaving the low bits zero.
     */
    static long argb(int c) {
        return ((long) c) << 32;
    }

    static VShape shape(int c) {
        VShape s = new VShape();
        s.fill = new SolidColor(argb(c));
        return s;
    }

    @Test
    public void drawsChildrenUnderRotatedScaledMatrixAndRestores() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
        RenderState state = new RenderState(canvas, 0L);
        float[] seen = new float[2];
        VGroup group = new VGroup();
        group.rotation = 90f;
        group.scaleX = 2f;
        group.scaleY = 2f;
        group.translationX = 10f;
        group.insertChild(0, new VNode() {
            @Override
            public void draw(RenderContext rc) {
                float[] p = {1f, 0f};
                // The child maps (1, 0) through the canvas matrix in force while it draws.
                rc.getState().getCanvas().canvas.getMatrix().mapPoints(p);
                System.arraycopy(p, 0, seen, 0, 2);
            }
        });
        group.draw(() -> state);
        // (1, 0) is scaled to (2, 0), turned to (0, 2), then moved by the translation.
        assertArrayEquals(new float[]{10f, 2f}, seen, 1e-4f);
        // Afterwards the matrix is identity again and the save count is back to 1, so every save
        // was matched by a restore.
        assertTrue(canvas.getMatrix().isIdentity());
        assertEquals(1, canvas.getSaveCount());
    }

    @Test
    public void clipsToAPathOfLinesCurvesAndArcs() {
        VGroup group = new VGroup();
        // From (10, 10) a relative line to (0, 10); a cubic to (30, 10) whose last control is
        // (30, -5), so the reflective curve's first control is (30, 25); then a half turn
        // clockwise round (40, 0) to (40, -10), through (50, 0).
        group.transforms = List.of(new PathNode.MoveTo(10f, 10f), new PathNode.RelativeLineTo(-10f, 0f),
                new PathNode.CurveTo(20f, 0f, 30f, -5f, 30f, 10f), new PathNode.ReflectiveCurveTo(40f, 10f, 40f, 10f),
                new PathNode.ArcTo(10f, 10f, 0f, false, false, 40f, -10f), PathNode.Close.INSTANCE);
        group.draw(() -> new RenderState(new Canvas(Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888)), 0L));
        RectF bounds = new RectF();
        group.clipPath.computeBounds(bounds);
        // y reaches 25 only through the reflected control point (30, 25). The bounds are therefore
        // expected to include control points as well as points on the path.
        assertArrayEquals(new float[]{0f, -10f, 50f, 25f}, new float[]{bounds.left, bounds.top, bounds.right, bounds.bottom}, 1e-3f);
    }

    @Test
    public void tracksSharedColorIgnoringAlphaAndPassesItUp() {
        VGroup outer = new VGroup();
        VGroup inner = new VGroup();
        outer.insertChild(0, inner);
        inner.insertChild(0, shape(0xFF336699));
        // The second shape differs only in its alpha of 0x80, so the group still counts as one
        // colour.
        inner.insertChild(1, shape(0x80336699));
        assertTrue(inner.colorCompatible);
        assertEquals(argb(0xFF336699), inner.groupColor);
        // The inner group's invalidation reached the outer group, which took its colour.
        assertEquals(argb(0xFF336699), outer.groupColor);
        // Black has a different RGB value, so the group stops being colour-compatible and reports
        // an unspecified colour.
        inner.insertChild(2, shape(0xFF000000));
        assertFalse(inner.colorCompatible);
        assertEquals(ColorValue.UNSPECIFIED, inner.groupColor);
    }

    @Test
    public void appliesBlendModeAndColorAndReadsItBack() {
        Paint paint = new Paint();
        // 24 maps to MULTIPLY, while 99 falls back to SRC_OVER.
        PaintUtils.INSTANCE.applyBlendMode(paint, 24);
        assertEquals(BlendMode.MULTIPLY, paint.getBlendMode());
        PaintUtils.INSTANCE.applyBlendMode(paint, 99);
        assertEquals(BlendMode.SRC_OVER, paint.getBlendMode());
        PaintUtils.INSTANCE.applyColor(paint, ((long) 0xFF336699) << 32);
        assertEquals(0xFF336699, paint.getColor());
        // An sRGB colour long goes through the paint's int colour and comes back unchanged.
        assertEquals(((long) 0xFF336699) << 32, PaintUtils.INSTANCE.readColor(paint));
    }

    @Test
    public void readColorShiftsColorSpaceIdsFrom16() {
        Paint paint = new Paint();
        long hlg = Color.pack(0.5f, 0.25f, 0.125f, 1f, ColorSpace.get(ColorSpace.Named.BT2020_HLG));
        paint.setColor(hlg);
        // Masking with 63 keeps the low six bits of the colour long, where the colour-space id
        // sits. For BT2020 HLG the test expects 17.
        assertEquals(17, PaintUtils.INSTANCE.readColor(paint) & 63);
    }

    @Test
    public void reservesZeroSizeAndCopiesPaintMetrics() {
        PlaceholderSpan span = new PlaceholderSpan();
        assertEquals(0, span.getWidth());
        TextPaint paint = new TextPaint();
        paint.setTextSize(20f);
        Paint.FontMetricsInt out = new Paint.FontMetricsInt();
        // getSize reports width 0 but still copies the paint's metrics into out.
        assertEquals(0, span.getSize(paint, "x", 0, 1, out));
        Paint.FontMetricsInt own = paint.getFontMetricsInt();
        assertEquals(own.ascent, out.ascent);
        assertEquals(own.descent, out.descent);
        // top is the smaller of the paint's top and ascent, which is the higher point on screen
        // because y grows downward.
        assertEquals(Math.min(own.top, own.ascent), out.top);
        assertEquals(0, span.getHeight());
    }

    @Test(expected = UninitializedPropertyAccessException.class)
    public void fontMetricsBeforeLayoutThrows() {
        // The metrics property is unset on a new span, so reading it raises Kotlin's lateinit
        // error.
        new PlaceholderSpan().getFontMetrics();
    }
}
