package unnamed;

import kotlin.jvm.functions.Function1;

/** Sort key of a card (variants 3 and 4, alike): lookup applied to its place, its distance. */
public final class LookupSelector implements Function1 {
    public final Function1 lookup;
    public final byte kind;

    public LookupSelector(Function1 lookup, byte kind) {
        this.lookup = lookup;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object card) {
        return lookup.invoke(((ItemCard) card).place);
    }
}
