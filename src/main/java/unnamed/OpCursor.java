package unnamed;

/**
 * Position of the running operation in a buffer: its index and the start of its int and object
 * arguments.
 */
public final class OpCursor {
    public final PlatformBase buffer;
    public int opIndex;
    public int intIndex;
    public int objectIndex;

    public OpCursor(InstructionBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * The running operation's object argument number index.
     */
    public final Object objectAt(int index) {
        return ((InstructionBuffer) this.buffer).objectValues[this.objectIndex + index];
    }
}
