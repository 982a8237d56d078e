package unnamed;

import java.io.IOException;

/**
 * The exchange a response body reports to: counts the completions it is told of and keeps the
 * last failure.
 */
public final class Exchange {
    public int completions;
    public IOException failure;

    public IOException bodyComplete(boolean responseDone, boolean requestDone, IOException error) {
        this.completions++;
        if (error != null) {
            this.failure = error;
        }
        return error;
    }
}
