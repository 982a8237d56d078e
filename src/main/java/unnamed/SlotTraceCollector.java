package unnamed;

import java.util.Arrays;

/**
 * Trace collector over a slot reader or writer; an anchor given as data is recorded as the index of
 * its group.
 */
public final class SlotTraceCollector extends TraceCollector {
    public final Object source;

    public SlotTraceCollector(Object source) {
        this.source = source;
    }

    @Override
    public final void recordGroup(int key, Object objectKey, Object sourceInformation, Object data) {
        Object position = data instanceof Anchor ? (Object) ((Anchor) data).location : data;
        this.frames.add(Arrays.asList(key, objectKey, sourceInformation, position));
    }
}
