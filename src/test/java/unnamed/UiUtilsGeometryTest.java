/*
 * Unit tests for pure helpers in UiUtils, working on plain arrays, packed longs and simple
 * objects. The arrangement helpers place sizes against the end, spaced, or by prefix sums. The
 * matrix helpers translate and multiply 4x4 matrices, and geometry helpers handle points, sizes
 * and ring indexing. OpListFunction variants place items, and text and list utilities and Modifier
 * element builders are checked as well.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.unit.LayoutDirection;
import java.util.Arrays;
import org.junit.Test;

public class UiUtilsGeometryTest {
    @Test
    public void arrangements() {
        int[] out = new int[2];
        // Adapts arrangeEnd to the Arrangement interface by turning the layout direction into an
        // RTL flag.
        Arrangement end = (total, dir, sizes, o) -> UiUtils.arrangeEnd(total, sizes, o, dir == LayoutDirection.Rtl);
        end.layout(100, LayoutDirection.Rtl, new int[]{20, 30}, out);
        // In RTL the first child sits against the right edge, 100 - 20 = 80, and the second
        // follows at 80 - 30 = 50.
        assertArrayEquals(new int[]{80, 50}, out);
        assertEquals(0f, end.spacing(), 0f);
        UiUtils.arrangeSpaced(55, new int[]{20, 30}, out, false);
        // 55 leaves 5 units beyond the 50 of content. The first item starts at 3 and the second
        // follows directly at 3 + 20 = 23.
        assertArrayEquals(new int[]{3, 23}, out);
        int[] three = new int[3];
        UiUtils.prefixOffsets(new int[]{10, 20, 30}, three, true);
        // Reversed, each offset is the sum of the sizes after it: 20 + 30 = 50, then 30, then 0.
        assertArrayEquals(new int[]{50, 30, 0}, three);
    }

    @Test
    public void matricesAndGeometry() {
        float[] m = Matrix.identity();
        // The translation lands in elements 12 and 13 of the column-major array.
        UiUtils.translateMatrixInto(m, 3f, 4f, new float[16]);
        assertEquals(3f, m[12], 0f);
        assertEquals(4f, m[13], 0f);
        // Row 3 of m starts with the x translation 3, and identity's column 0 picks out just that
        // entry.
        assertEquals(3f, UiUtils.dotRowColumn(m, 3, Matrix.identity(), 0), 0f);
        // A point on the right and top edges, (10, 0), counts as inside.
        assertTrue(UiUtils.containsPoint(new GeometryRect(0f, 0f, 10f, 10f), 10f, 0f));
        // The width of 100 goes in the high 32 bits and the height of 40 in the low 32 bits.
        long size = ((long) Float.floatToRawIntBits(100f) << 32) | Float.floatToRawIntBits(40f);
        // An inset of 50 leaves 100 - 50 = 50 wide. The height of 40 - 50 is clamped to 0.
        long shrunk = UiUtils.shrinkSizeByInset(50f, size);
        assertEquals(50f, Float.intBitsToFloat((int) (shrunk >> 32)), 0f);
        assertEquals(0f, Float.intBitsToFloat((int) shrunk), 0f);
        Object[] ring = new Object[8];
        // Index 13 wraps in a ring of 8 to 13 mod 8 = 5.
        UiUtils.putInRing(ring, 13L, "x");
        assertEquals("x", ring[5]);
        float[] t = Matrix.identity();
        t[12] = 3f;
        float[] s = Matrix.identity();
        s[0] = 2f;
        // s times t keeps t's translation row; t times s would scale it to 6.
        UiUtils.multiplyMatrix4x4(t, s);
        assertEquals(3f, t[12], 0f);
        assertEquals(2f, t[0], 0f);
    }

    @Test
    public void opListPlacesEveryItemByVariant() {
        DrawTarget rtl = new DrawTarget(100, true);
        DrawItem a = new DrawItem(30);
        DrawItem b = new DrawItem(30);
        a.x = 9;
        // Variant 0 overwrites a's starting x of 9, and the two positions sum to 0.
        new OpListFunction(UiUtils.arrayListOfItems(a, b), (byte) 0).apply(rtl);
        assertEquals(0, a.x + b.x);
        new OpListFunction(UiUtils.arrayListOfItems(a, b), (byte) 1).apply(rtl);
        // Under variant 1 the positions of the two 30-wide items in the 100-wide RTL target sum to
        // 140.
        assertEquals(140, a.x + b.x);
        new OpListFunction(UiUtils.arrayListOfItems(a), (byte) 3).apply(rtl);
        // Variant 3 draws the item with a layer and leaves it at x 0.
        assertTrue(a.withLayer && a.x == 0);
    }

    @Test
    public void textAndLists() {
        char[] text = new char[5001];
        Arrays.fill(text, 'a');
        // A surrogate pair straddles the 5000 limit. Cutting at 5000 would split it, so its high
        // half is dropped too, leaving 4999.
        text[4999] = '\uD83D';
        text[5000] = '\uDE00';
        assertEquals(4999, UiUtils.truncateTo5000(new String(text)).length());
        assertTrue(UiUtils.equalsIgnoreCaseChar('a', 'A', true));
        // The last argument turns case-insensitive comparison on.
        assertFalse(UiUtils.equalsIgnoreCaseChar('a', 'A', false));
        // A no-break space counts as whitespace.
        assertTrue(UiUtils.isWhitespaceOrSpace('\u00A0'));
        assertEquals(-1, UiUtils.lastIndex(UiUtils.toArrayList()));
        assertEquals(Arrays.asList(1, 2), UiUtils.arrayListOfItems(1, 2));
        assertEquals(1, UiUtils.simplifyList(UiUtils.toArrayList("a")).size());
        DelegateTarget target = new DelegateTarget();
        // Unwrapping follows nested wrappers down to the innermost target.
        assertSame(target, UiUtils.unwrapDelegate(new DelegateWrapper(new DelegateWrapper(target))));
    }

    @Test
    public void modifierWrappers() {
        // With mask 36 the $default wrapper replaces the passed alpha of 0.5 and shadow elevation
        // of 3 with their defaults, 1 and 0. The transform origin of 7 is kept.
        GraphicsLayerElement layer = (GraphicsLayerElement) UiUtils.graphicsLayer$default(ModifierCompanion.INSTANCE, 0.5f, 3f, 7L, null, true, 1L, 2L, 36);
        assertEquals(1f, layer.alpha, 0f);
        assertEquals(0f, layer.shadowElevation, 0f);
        assertEquals(7L, layer.transformOrigin);
        kotlin.jvm.functions.Function1 f = x -> null;
        // Each builder stores the callback it is given, unchanged, in its element.
        assertSame(f, ((FocusChangedElement) UiUtils.onFocusChangedModifier(ModifierCompanion.INSTANCE, f)).onFocusChanged);
        assertSame(f, ((KeyInputElement) UiUtils.onKeyEventModifier(ModifierCompanion.INSTANCE, f)).onKeyEvent);
        assertSame(f, ((PointerEventElement) UiUtils.onPointerEventModifier(ModifierCompanion.INSTANCE, f)).onPointerEvent);
        assertSame(f, ((OnSizeChangedModifier) UiUtils.onSizeChangedModifier(ModifierCompanion.INSTANCE, f)).onSizeChanged);
        assertSame(f, ((OnPlacedElement) UiUtils.onPlacedModifier(ModifierCompanion.INSTANCE, f)).onPlaced);
    }
}
