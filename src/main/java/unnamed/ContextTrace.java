/*
 * Builds a composition trace lazily, so the trace is only worked out when something calls invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Deferred trace builders; variant 7 asks an ErrorContext for the trace at a location.
 */
public final class ContextTrace implements Function0 {
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public ContextTrace(Object first, Object second, Object third, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // Every variant takes the default branch: first is the OpLocation, second the SlotEditor,
        // and third the ErrorContext that builds the list.
        switch (this.variant) {
            default:
                return ((ErrorContext) this.third).buildTrace((OpLocation) this.first, (SlotEditor) this.second);
        }
    }
}
