/*
 * Exercises CommonUtils helpers that touch Android classes, under Robolectric with native graphics
 * so text layouts measure real glyphs: number helpers, pending intents, the velocity window,
 * shadows, keys, tracing, right-to-left offsets, snapshot observation, alignment lines, the text
 * cache and rectangles.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import android.icu.util.ULocale;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.WordSegmentFinder;
import android.view.KeyEvent;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.LayoutDirection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommonUtilsPlatformTest {
    static final CommonUtils U = CommonUtils.INSTANCE;

    @Test
    public void leastSquaresRangesAndLines() {
        float[] c = new float[2];
        // The xs 0,1 and ys 1,3 lie on y = 1 + 2x, so c gets the constant term first, then the
        // slope.
        U.solveLeastSquares(new float[]{0f, 1f}, new float[]{1f, 3f}, 2, c);
        assertArrayEquals(new float[]{1f, 2f}, c, 1e-4f);
        assertEquals(5, U.clampInt(9, 0, 5));
        assertEquals(2, U.rangeUntil(0, 3).getLast());
        assertEquals(3, U.progressionWithStep(U.rangeUntil(0, 9), 3).getStep());
        // -1 read as unsigned is 2^64 - 1, whose nearest double is 2^64 = 1.8446744073709552E19.
        assertEquals(1.8446744073709552E19, U.getToUnitDouble(-1L), 0d);
        // In ab\ncd the newline is at index 2, so the line end from 0 is 2 and the line start from
        // 4 is 3, just past it.
        assertEquals(2, U.findLineEnd("ab\ncd", 0));
        assertEquals(3, U.findLineStart("ab\ncd", 4));
    }

    /**
     * Packs x into the high 32 bits and y into the low 32; the mask stops a negative y's sign
     * extension from overwriting x.
     */
    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    @Test
    public void sendsPendingIntentAllowingBackgroundStart() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.app.PendingIntent pi = android.app.PendingIntent.getActivity(app, 0, new android.content.Intent("x"), 67108864);
        U.sendPendingIntent(pi);
        android.os.Bundle options = Shadows.shadowOf(app).getNextStartedActivityForResult().options;
        assertEquals(1, android.app.ActivityOptions.fromBundle(options).getPendingIntentBackgroundActivityStartMode());
        pi.cancel();
        U.sendPendingIntent(pi); // CanceledException is logged, not thrown, from API 34
    }

    @Test
    public void slidingWindowResetsOnDownAndOnLateUp() {
        VelocityTracker v = new VelocityTracker();
        VelocityTrackerHolder tracker = new VelocityTrackerHolder(v);
        U.updateSlidingWindow(tracker, new PointerInputChange(50L, 0L, true, true, java.util.Collections.emptyList()));
        // A down at 100 clears the sample from 50, then the historical point at 90 and the change
        // at 100 fill slots 0 and 1.
        U.updateSlidingWindow(tracker, new PointerInputChange(100L, pack(3f, 4f), true, false,
                java.util.Arrays.asList(new HistoricalChange(90L, pack(1f, 2f)))));
        assertEquals(2, v.xVelocityTracker.index);
        assertEquals(new kotlin.Pair(90L, 1f), v.xVelocityTracker.samples[0]);
        assertEquals(new kotlin.Pair(100L, 4f), v.yVelocityTracker.samples[1]);
        // An up 41 ms after the last sample empties the window and records 141 as the last move
        // time.
        U.updateSlidingWindow(tracker, new PointerInputChange(141L, 0L, false, true, java.util.Collections.emptyList()));
        assertEquals(0, v.xVelocityTracker.index);
        assertNull(v.yVelocityTracker.samples[0]);
        assertEquals(141L, v.lastMoveEventTimeStamp);
    }

    @Test
    public void lerpsShadowAndAppliesModifier() {
        long red = 0xFFFF0000L << 32;
        // Halfway, the first value 0..10 becomes 5 and the offset (0,0)..(4,8) becomes (2,4); both
        // ends share the color.
        Shadow mid = U.lerpVector(new Shadow(0f, red, 0L), new Shadow(10f, red, pack(4f, 8f)), 0.5f);
        assertEquals(new Shadow(5f, red, pack(2f, 4f)), mid);
        ModifierElement element = new ModifierElement() { };
        assertEquals(element, ((ElementWrapper) U.applyModifier(ModifierCompanion.INSTANCE, element)).element);
    }

    @Test
    public void keysAndTrace() {
        assertEquals(2, U.classifyKeyAction(new KeyEvent(KeyEvent.ACTION_DOWN, 29)));
        assertEquals(1, U.classifyKeyAction(new KeyEvent(KeyEvent.ACTION_UP, 29)));
        assertEquals(29L << 32, U.getKeyId(new KeyEvent(KeyEvent.ACTION_DOWN, 29)));
        // A 200-character section name must be accepted without an exception; the section is
        // closed right after.
        U.beginTraceSection(new String(new char[200]).replace('\0', 'x'));
        android.os.Trace.endSection();
        U.isTraceEnabled();
    }

    @Test
    public void findsOffsetsOnRtlLine() {
        // Three Hebrew letters, a space, then two, laid out as one right-to-left line.
        String text = "\u05d0\u05d1\u05d2 \u05d3\u05d4";
        TextPaint paint = new TextPaint();
        paint.setTextSize(20f);
        Layout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, 1000).build();
        assertTrue(U.measureTextBounds(paint, text, 0, 3).width() > 0);
        // Ends 1 px left of offset 4, so it covers only the second word, drawn leftmost; with the
        // flag true the found offset is that word's start, 4.
        RectF left = new RectF(0f, 0f, layout.getPrimaryHorizontal(4) - 1f, 100f);
        kotlin.jvm.functions.Function2 hit = (a, b) -> RectF.intersects((RectF) a, (RectF) b);
        WordSegmentFinder words = new WordSegmentFinder(text, ULocale.ROOT);
        assertEquals(4, U.findOffsetInLine(new TextLayout(layout), layout, new LayoutHelper(layout), 0, left, words, hit, true));
        // Starts 1 px right of offset 3, covering the first word; with the flag false the result
        // is its end, 3.
        RectF right = new RectF(layout.getPrimaryHorizontal(3) + 1f, 0f, 1000f, 100f);
        assertEquals(3, U.findOffsetInLine(new TextLayout(layout), layout, new LayoutHelper(layout), 0, right, words, hit, false));
    }

    @Test
    public void nodeHelpers() {
        MutableState state = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
        int[] changed = new int[1];
        class Node extends ModifierNode implements ObserverModifierNode {
            public void onObservedReadsChanged() {
                changed[0]++;
            }
        }
        Node node = new Node();
        node.owner = new NodeOwner();
        // The block reads state, so writing state and sending apply notifications calls the node's
        // callback once.
        U.registerSnapshotObserver(node, () -> {
            state.getValue();
            return kotlin.Unit.INSTANCE;
        });
        state.setValue(1);
        Snapshot.Companion.sendApplyNotifications();
        assertEquals(1, changed[0]);

        LookaheadCapablePlaceable parent = new LookaheadCapablePlaceable();
        LookaheadCapablePlaceable child = new LookaheadCapablePlaceable();
        parent.child = child;
        HorizontalAlignmentLine line = new HorizontalAlignmentLine();
        child.measured.put(line, 10);
        child.position = (5L << 32) | 7L;
        // The child's line at 10, shifted by the y of 7 in the child's low 32 bits, gives 17; once
        // the parent has its own value 4, that wins.
        assertEquals(17, U.getAlignmentLine(parent, line));
        parent.lines.put(line, 4);
        assertEquals(4, U.getAlignmentLine(parent, line));

        Density density = new Density() {
            public float getDensity() { return 2f; }
            public float getFontScale() { return 1f; }
        };
        FontFamilyResolver resolver = new FontFamilyResolver() { };
        MinLinesConstrainer first = U.getOrUpdateCache(null, LayoutDirection.Ltr, new TextStyle(12f, null), density, resolver);
        // The same style, direction, density and resolver yield an equal cached constrainer.
        assertEquals(first, U.getOrUpdateCache(null, LayoutDirection.Ltr, new TextStyle(12f, null), density, resolver));
        assertEquals(new ParagraphInfo(new IntBounds(0, 0, 0, 0), "t"), U.createEmptyParagraph("t", 0));
        // The long holds x 0 in its high bits and y 2 in its low bits; adding 4 and 6 gives right
        // 4 and bottom 8.
        GeometryRect r = U.toBoundsRect(new LayoutCoordinates(Float.floatToRawIntBits(2f) & 0xffffffffL, 4f, 6f));
        assertArrayEquals(new float[]{0f, 2f, 4f, 8f}, new float[]{r.left, r.top, r.right, r.bottom}, 0f);
    }
}
