package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reports leaked connections as warnings, with the stack trace where the call was made if one was
 * kept.
 */
public final class LeakLog {
    public static final LeakLog INSTANCE = new LeakLog();
    public final Logger logger = Logger.getLogger(LeakLog.class.getName());

    public final void reportLeak(Object stackTrace, String message) {
        logger.log(Level.WARNING, message, stackTrace instanceof Throwable ? (Throwable) stackTrace : null);
    }
}
