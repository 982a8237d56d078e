package unnamed;

/**
 * Collects the remembered values an operation adds or drops.
 */
public interface RememberTracker {
}
