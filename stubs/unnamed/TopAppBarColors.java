package unnamed;

/** Stand-in for material3's TopAppBarColors (not served): the container colour, kept only. */
public final class TopAppBarColors {
    public final long containerColor;

    public TopAppBarColors(long containerColor) {
        this.containerColor = containerColor;
    }
}
