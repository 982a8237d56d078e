package unnamed;

/**
 * Adds nothing to UiUtils; only a shared supertype.
 */
public abstract class AbstractHandler extends UiUtils {
}
