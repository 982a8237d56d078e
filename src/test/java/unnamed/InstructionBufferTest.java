/*
 * Exercises InstructionBuffer: a list of operations backed by parallel op, int and object arrays
 * that grow independently. Arguments for each op sit in the object slots that add reserves.
 * execute runs the ops in insertion order and empties the buffer. On failure it attaches a
 * composition trace as a suppressed exception, but only when an error context is given.
 */
package unnamed;

import static org.junit.Assert.*;

import androidx.compose.runtime.Applier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class InstructionBufferTest {

    /**
     * Reserves ints int slots through its first constructor argument and always throws when
     * executed, which lets the tests cover both growth and failure.
     */
    static final class Failing extends Operation {
        Failing(int ints) {
            super(ints, 0, 0);
        }

        @Override
        public void execute(OpCursor s, Applier a, SlotEditor e, RememberTracker r, ErrorContext c) {
            throw new IllegalStateException("boom");
        }
    }

    private static void push(InstructionBuffer buffer, Operation op, Object... args) {
        buffer.add(op);
        // add has already advanced objectCount by the op's object slots, so the arguments are
        // copied into the last args.length slots it just reserved.
        System.arraycopy(args, 0, buffer.objectValues, buffer.objectCount - args.length, args.length);
    }

    @Test
    public void runsOpsInOrderOnTheirArgumentsThenClears() {
        InstructionBuffer buffer = new InstructionBuffer();
        List<Object> seen = new ArrayList<>();
        ApplyTarget a = new ApplyTarget() { };
        ApplyTarget b = new ApplyTarget() { };
        // Each InvokeOp takes two objects, a callback and its target. The callback records whether
        // it received the target pushed alongside it.
        push(buffer, InvokeOp.INSTANCE, (Composable) t -> seen.add(t == a ? "a" : "?"), a);
        push(buffer, InvokeOp.INSTANCE, (Composable) t -> seen.add(t == b ? "b" : "?"), b);
        buffer.execute(null, null, null, null);
        assertEquals(List.of("a", "b"), seen);
        assertTrue(buffer.isEmpty());
        // The second op's target sat in slot 3 (slots 0 to 1 belong to the first op). Finding it
        // null shows execute clears argument references as well as counts.
        assertNull(buffer.objectValues[3]);
    }

    @Test
    public void growsEachArrayToFitTheOperations() {
        InstructionBuffer buffer = new InstructionBuffer();
        for (int i = 0; i < 17; i++) {
            buffer.add(InvokeOp.INSTANCE);
        }
        // Seventeen ops take the op array past its capacity once, while their 34 objects need more
        // doublings; each array grows on its own schedule.
        assertEquals(32, buffer.ops.length);
        assertEquals(64, buffer.objectValues.length); // 34 objects: 16, 32, 64
        buffer.add(new Failing(40));
        assertEquals(40, buffer.intValues.length); // one doubling is not enough
        // Eighteen ops are counted: 17 InvokeOps plus Failing. The int count of exactly 40 shows
        // InvokeOp reserves no ints.
        assertEquals(18, buffer.opCount);
        assertEquals(40, buffer.intCount);
    }

    @Test
    public void decoratesAFailureOnlyWithAContext() {
        InstructionBuffer buffer = new InstructionBuffer();
        buffer.add(new Failing(0));
        try {
            // The context returns one frame, and the suppressed message shows the list's toString
            // after the prefix.
            buffer.execute(null, null, null, (location, slots) -> List.of("frame"));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("boom", e.getMessage());
            assertEquals("Composition trace: [frame]", e.getSuppressed()[0].getMessage());
        }
        // A failed execute does not clear the buffer, so the same failing op is still queued and
        // runs again below.
        assertEquals(1, buffer.opCount);
        try {
            buffer.execute(null, null, null, null);
            fail();
        } catch (IllegalStateException e) {
            // Without a context, the exception propagates with nothing suppressed.
            assertEquals(0, e.getSuppressed().length);
        }
    }
}
