package unnamed;

/** Stand-in for foundation's WindowInsets (not served): nothing is laid out, so all insets are zero. */
public interface WindowInsets {
}
