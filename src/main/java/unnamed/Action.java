package unnamed;

/**
 * A callback a CallbackHolder keeps until it is reset.
 */
public interface Action {
}
