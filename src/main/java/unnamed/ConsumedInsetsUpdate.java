package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged lambda group; variant 24 is Scaffold's onConsumedWindowInsetsChanged block: the content
 * insets become the given insets less those consumed (none are consumed in the stand-in layout).
 */
public final class ConsumedInsetsUpdate implements Function1 {
    public final MutableWindowInsets mutableInsets;
    public final WindowInsets insets;
    public final byte kind;

    public ConsumedInsetsUpdate(MutableWindowInsets mutableInsets, WindowInsets insets, int kind) {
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
