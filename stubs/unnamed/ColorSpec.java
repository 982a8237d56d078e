package unnamed;

/**
 * Stand-in for the colours type of the Compose UI widget behind Widgets.render (not served).
 */
public interface ColorSpec {
}
