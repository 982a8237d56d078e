package unnamed;

import java.util.ArrayList;

/**
 * Collects the frames of a composition trace, innermost group first.
 */
public abstract class TraceCollector {
    public final ArrayList frames = new ArrayList();

    /**
     * Records one group: its key, object key, source information and the data position in it.
     */
    public abstract void recordGroup(int key, Object objectKey, Object sourceInformation, Object data);
}
