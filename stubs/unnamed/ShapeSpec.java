package unnamed;

/**
 * Stand-in for the shape type of the Compose UI widget behind Widgets.render (not served).
 */
public interface ShapeSpec {
}
