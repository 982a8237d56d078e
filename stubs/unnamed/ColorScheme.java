package unnamed;

/** Stand-in for material3's ColorScheme (not served): p surface, s onSurfaceVariant. */
public final class ColorScheme {
    public final long p;
    public final long s;

    public ColorScheme(long p, long s) {
        this.p = p;
        this.s = s;
    }
}
