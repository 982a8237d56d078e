/*
 * Tests UiUtils helpers that walk a hand-built SlotTable of three nested groups. Ancestors are
 * collected through a SlotReader, and the same chain through a SlotEditor with a deferred slot
 * write. The group whose remembered holder wraps a given Recomposer is located. AnimationState
 * creation and copying are checked too.
 */
package unnamed;

import static org.junit.Assert.*;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Recomposer;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class UiUtilsRuntimeTest {
    private final Recomposer context = new Recomposer(EmptyCoroutineContext.INSTANCE);
    // 100 > 7 (object key "k") > 206 (key GroupKeys.reference, marked, slot 0 the holder)
    private final SlotTable table = new SlotTable(new int[]{
            100, 0x04000000, -1, 3, 0,
            7, 0x24000000, 0, 2, 0,
            206, 0x28000000, 1, 1, 1},
            new Object[]{"k", GroupKeys.reference, new RememberObserverHolder(new CompositionContextHolder(context))});
    /**
     * Composer's empty marker, expected in place of an object key for the root.
     */
    private final Object empty = Composer.Companion.getEmpty();

    private List<List<Object>> trace(Object data) {
        // Entries run from the innermost group out to the root, each as key, object key, source
        // information and a value. Only the innermost value changes between cases.
        return List.of(Arrays.asList(206, GroupKeys.reference, null, data), Arrays.asList(7, "k", "src", 2), Arrays.asList(100, empty, null, 1));
    }

    @Test
    public void collectAncestorsWalksFromAGroupToTheRoot() {
        // Registers source text for group 1, the one keyed 7.
        table.sourceInformation.put(1, "src");
        // Starting from group 2, the innermost entry's value is 5.
        assertEquals(trace(5), UiUtils.collectAncestors(new SlotReader(table), 2, 5));
    }

    @Test
    public void collectChildrenIndicesWalksAWriter() {
        table.sourceInformation.put(1, "src");
        SlotEditor writer = new SlotEditor(table);
        writer.currentSlot = 4;
        writer.deferredSlotWrites = new PendingSlotValues();
        // A deferred write for group 2 is recorded before the walk.
        writer.deferredSlotWrites.put(2, new GroupSlotValues(2));
        assertEquals(trace(5), UiUtils.collectChildrenIndices(writer, null, 2, null)); // 4 - 1 + 2
        assertEquals(trace(9), UiUtils.collectChildrenIndices(writer, 9, 3, 2)); // group past the table
        writer.closed = true;
        // A closed writer yields an empty list.
        assertTrue(UiUtils.collectChildrenIndices(writer, 9, 2, null).isEmpty());
    }

    @Test
    public void findAnchorIndexFindsTheContextsGroup() {
        SlotReader reader = new SlotReader(table);
        // Group 2's slot holds the RememberObserverHolder wrapping this context, so index 2 is
        // returned. A different Recomposer matches no group and gives null.
        assertEquals(Integer.valueOf(2), UiUtils.findAnchorIndex(reader, context, 0, 3));
        assertNull(UiUtils.findAnchorIndex(reader, new Recomposer(EmptyCoroutineContext.INSTANCE), 0, 3));
    }

    @Test
    public void animationStateStartsIdleAndCopiesWithANewValue() {
        // With the defaults the velocity starts at 0, and Long.MIN_VALUE marks that no frame has
        // run yet.
        AnimationState state = UiUtils.createAnimationState$default(3f, 2);
        assertEquals(0f, ((AnimationVector1D) state.velocityVector).value, 0f);
        assertEquals(Long.MIN_VALUE, state.lastFrameTimeNanos);
        // With mask 0 the velocity reads 3. The copy replaces only the value, keeping that
        // velocity and the float converter.
        AnimationState moved = UiUtils.copyWithValue(UiUtils.createAnimationState$default(3f, 0), 7f);
        assertEquals(7f, moved.value);
        assertEquals(3f, ((AnimationVector1D) moved.velocityVector).value, 0f);
        assertEquals(ThresholdKeys.floatKey, moved.typeConverter);
    }
}
