package unnamed;

/**
 * Adds nothing to ScreenBuilder; only a shared supertype.
 */
public abstract class AbstractHandler extends ScreenBuilder {
}
