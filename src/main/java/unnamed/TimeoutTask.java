/*
 * Coroutine that, when run, cancels itself with a TimeoutCancellationException stating the
 * timeout, for example "Timed out waiting for 500 ms". Its debug name adds the timeout as
 * timeMillis.
 */
package unnamed;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.TimeoutCancellationException;

public final class TimeoutTask extends ScopedCoroutine implements Runnable {
    public final long timeoutMillis;

    public TimeoutTask(long timeoutMillis, ScopedCoroutine parent) {
        super(parent, parent.uCont);
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final String nameString() {
        return new StringBuilder(super.nameString()).append("(timeMillis=").append(this.timeoutMillis).append(')').toString();
    }

    @Override // Runnable
    public final void run() {
        DelayKt.getDelay(getContext());
        String string = "Timed out waiting for " + this.timeoutMillis + " ms";
        cancelCoroutine(new TimeoutCancellationException(string, this));
    }
}
