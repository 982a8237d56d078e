package unnamed;

import kotlin.jvm.functions.Function1;

/** Sort key of a card (variant 5): distanceOf applied to its place. */
public final class CardDistanceKey implements Function1 {
    public final Function1 distanceOf;
    public final byte kind;

    public CardDistanceKey(Function1 distanceOf, byte kind) {
        this.distanceOf = distanceOf;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object card) {
        return distanceOf.invoke(((ItemCard) card).place);
    }
}
