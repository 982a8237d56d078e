package unnamed;

/**
 * Stand-in for the configuration type of the Compose UI widget behind Widgets.render (not served).
 */
public interface ConfigSpec {
}
