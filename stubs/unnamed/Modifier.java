package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for androidx.compose.ui.Modifier (Android Compose UI is not served): a chain of
 * elements. then(other) chains another modifier; the stand-in node reads only the click action a
 * clickable element (MergedUiFunctions.clickable) puts on the chain.
 */
public interface Modifier {

    default Modifier then(Modifier other) {
        return other == ModifierCompanion.INSTANCE ? this : new Chain(this, other);
    }

    /** The click action on this chain, the outermost first, or null. */
    default Function0 onClick() {
        return null;
    }

    final class Chain implements Modifier {
        public final Modifier outer;
        public final Modifier inner;

        public Chain(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public Function0 onClick() {
            Function0 action = outer.onClick();
            return action != null ? action : inner.onClick();
        }
    }
}
