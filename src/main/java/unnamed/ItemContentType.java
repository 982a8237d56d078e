package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The items(list) content-type adapter (variants 1 and 2, alike): no content type, the default. */
public final class ItemContentType implements Function1 {
    public final List list;
    public final byte kind;

    public ItemContentType(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return null;
    }
}
