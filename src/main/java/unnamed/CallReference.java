package unnamed;

import java.lang.ref.WeakReference;

/**
 * A connection's weak hold on a call; the stack trace outlives the call for the leak report.
 */
public final class CallReference extends WeakReference<Call> {
    public final Object callStackTrace;

    public CallReference(Call referent, Object callStackTrace) {
        super(referent);
        this.callStackTrace = callStackTrace;
    }
}
