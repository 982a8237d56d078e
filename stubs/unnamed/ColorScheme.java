package unnamed;

/** Stand-in for material3's ColorScheme (not served): surface and onSurfaceVariant. */
public final class ColorScheme {
    public final long surface;
    public final long onSurfaceVariant;

    public ColorScheme(long surface, long onSurfaceVariant) {
        this.surface = surface;
        this.onSurfaceVariant = onSurfaceVariant;
    }
}
