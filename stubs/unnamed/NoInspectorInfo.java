package unnamed;

/** Stand-in for Compose UI's NoInspectorInfo. */
public final class NoInspectorInfo {
    public static final NoInspectorInfo INSTANCE = new NoInspectorInfo();
}
