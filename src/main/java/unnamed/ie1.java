package unnamed;

import java.util.Arrays;

/**
 * Trace collector over a slot reader or writer; an anchor given as data is recorded as the index of
 * its group.
 */
public final class ie1 extends qn {
    public final Object source;

    public ie1(Object source) {
        this.source = source;
    }

    @Override
    public final void f(int key, Object objectKey, Object sourceInformation, Object data) {
        Object position = data instanceof l80 ? (Object) ((l80) data).a : data;
        this.a.add(Arrays.asList(key, objectKey, sourceInformation, position));
    }
}
