package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The items(list) key adapter (variants 8 and 9, alike): the key of the list's element at an index. */
public final class ItemKey implements Function1 {
    public final Function1 key;
    public final List list;
    public final byte kind;

    public ItemKey(Function1 key, List list, byte kind) {
        this.key = key;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return key.invoke(list.get((Integer) index));
    }
}
