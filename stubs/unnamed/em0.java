package unnamed;

/** Stand-in for Compose UI's NoInspectorInfo. */
public final class em0 {
    public static final em0 a = new em0();
}
