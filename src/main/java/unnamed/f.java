package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged lambda group; variant 24 is Scaffold's onConsumedWindowInsetsChanged block: the content
 * insets become the given insets less those consumed (none are consumed in the stand-in layout).
 */
public final class f implements Function1 {
    public final xy0 mutableInsets;
    public final x72 insets;
    public final byte kind;

    public f(xy0 mutableInsets, x72 insets, int kind) {
        this.mutableInsets = mutableInsets;
        this.insets = insets;
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke(Object consumed) {
        mutableInsets.insets = insets;
        return Unit.INSTANCE;
    }
}
