package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The bound reference ScheduleFormatter::span (written as formatTimeRange), made by both the day
 * list (variant 6) and the day items (variant 5): turns one slot into its time range text.
 */
public final class MethodReference extends FunctionReferenceImpl implements Function1 {
    public final byte variant;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object slot) {
        return ScheduleFormatter.formatTimeRange((List) slot);
    }
}
