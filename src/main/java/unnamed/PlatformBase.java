package unnamed;

/**
 * Base of the runtime's platform-side classes; gives the current time.
 */
public abstract class PlatformBase {

    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
