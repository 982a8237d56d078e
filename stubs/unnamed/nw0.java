package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for androidx.compose.ui.Modifier (Android Compose UI is not served): a chain of
 * elements. c(other) is Modifier.then; the stand-in node reads only the click action a
 * clickable element (h22.n) puts on the chain.
 */
public interface nw0 {

    default nw0 c(nw0 other) {
        return other == kw0.b ? this : new Chain(this, other);
    }

    /** The click action on this chain, the outermost first, or null. */
    default Function0 onClick() {
        return null;
    }

    final class Chain implements nw0 {
        public final nw0 outer;
        public final nw0 inner;

        public Chain(nw0 outer, nw0 inner) {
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
