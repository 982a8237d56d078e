package unnamed;

import java.util.ArrayList;

/**
 * Collects the frames of a composition trace, innermost group first.
 */
public abstract class TraceCollector {
    public final ArrayList a = new ArrayList();

    /**
     * Records one group: its key, object key, source information and the data position in it.
     */
    public abstract void f(int key, Object objectKey, Object sourceInformation, Object data);
}
