package unnamed;

/** Stand-in for Compose UI's Shape (not served). */
public interface Shape {
}
