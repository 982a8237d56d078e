/*
 * Recorded list of operations, with their int and object arguments packed into two side arrays in
 * the order the operations were added. add appends an operation and reserves its argument slots,
 * growing the arrays as needed. execute runs the operations in order through an OpCursor against
 * the given applier and editors, then clears the buffer for reuse.
 */
package unnamed;

import androidx.compose.runtime.Applier;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

public final class InstructionBuffer extends PlatformBase {
    public int intCount;
    public int objectCount;
    public Operation[] ops;
    public int[] intValues;
    public Object[] objectValues;
    public int opCount;

    public InstructionBuffer() {
        this.ops = new Operation[16];
        this.intValues = new int[16];
        this.objectValues = new Object[16];
    }

    /**
     * Object slots are nulled so executed operations release their references. Int slots are reset
     * only through the count and are overwritten by later adds.
     */
    public final void clear() {
        this.opCount = 0;
        this.intCount = 0;
        Arrays.fill(this.objectValues, 0, this.objectCount, null);
        this.objectCount = 0;
    }

    public final void execute(Applier memory, SlotEditor sink, RememberTracker modifierResolver, ErrorContext observer) {
        if (this.opCount != 0) {
            OpCursor scope = new OpCursor(this);

            InstructionBuffer buffer = (InstructionBuffer) scope.buffer;
            do {
                Operation firstOp = buffer.ops[scope.opIndex];
                OpLocation location = firstOp.location(scope);

                try {
                    // If an operation throws, the error is rethrown and the buffer is left
                    // uncleared. When an observer is given, the error is first decorated with the
                    // operation's location.
                    firstOp.execute(scope, memory, sink, modifierResolver, observer);
                } catch (Throwable error) {
                    if (observer != null) {
                        ErrorDecorator.decorate(error, new ContextTrace(location, sink, observer, (byte) 7));
                    }
                    throw error;
                }

                int index = scope.opIndex;
                if (index >= buffer.opCount) {
                    break;
                }

                // The cursor's argument offsets are moved past the arguments of the operation at
                // the current index before stepping to the next one.
                Operation nextOp = buffer.ops[index];
                scope.intIndex += nextOp.intArgs;
                scope.objectIndex += nextOp.objectArgs;

                int nextIndex = index + 1;
                scope.opIndex = nextIndex;
                if (nextIndex >= buffer.opCount) {
                    break;
                }
            } while (true);
        }
        clear();
    }

    public final boolean isEmpty() {
        return this.opCount == 0;
    }

    public final void add(Operation op) {
        int count = this.opCount;
        int opsLength = this.ops.length;
        if (count == opsLength) {
            // Growth adds the current size, capped at 1024: 16 slots become 32, while 2048 become
            // 3072.
            int length = (count <= 1024 ? count : 1024) + count;
            Operation[] grownOps = new Operation[length];
            System.arraycopy(this.ops, 0, grownOps, 0, count);
            this.ops = grownOps;
        }

        int ints = this.intCount;
        int intTotal = op.intArgs + ints;
        int intLength = this.intValues.length;
        if (intTotal > intLength) {
            int grownIntLength = (intLength > 1024 ? 1024 : intLength) + intLength;
            // The same capped step applies, but never less than the new operation needs. An
            // operation with 40 int arguments on an empty 16-slot array gives 40 slots, not 32.
            if (grownIntLength < intTotal) grownIntLength = intTotal;
            int[] grownInts = new int[grownIntLength];
            ArraysKt.copyInto(this.intValues, grownInts, 0, 0, intLength);
            this.intValues = grownInts;
        }

        int objects = this.objectCount;
        int objectTotal = op.objectArgs + objects;
        int objectLength = this.objectValues.length;
        if (objectTotal > objectLength) {
            int step = objectLength <= 1024 ? objectLength : 1024;
            int grownObjectLength = step + objectLength;
            if (grownObjectLength < objectTotal) grownObjectLength = objectTotal;

            Object[] grownObjects = new Object[grownObjectLength];
            System.arraycopy(this.objectValues, 0, grownObjects, 0, objectLength);
            this.objectValues = grownObjects;
        }
        Operation[] opsArray = this.ops;
        int index = this.opCount;
        this.opCount = index + 1;
        opsArray[index] = op;
        int currentInts = this.intCount;
        int intArgs = op.intArgs;
        this.intCount = currentInts + intArgs;
        this.objectCount += op.objectArgs;
    }
}
