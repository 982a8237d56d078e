package unnamed;

import kotlin.jvm.functions.Function1;

/** Item keys of the schedule lists: 2 a card's ("<section>/<card key>"), 3 a place's ("<list>/<id>"). */
public final class ScheduleItemKey implements Function1 {
    public final String prefix;
    public final byte kind;

    public ScheduleItemKey(String prefix, byte kind) {
        this.prefix = prefix;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        if (kind == 2) {
            return prefix + "/" + ((ItemCard) item).key;
        }
        return prefix + "/" + ((SearchableItem) item).id;
    }
}
