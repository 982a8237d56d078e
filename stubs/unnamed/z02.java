package unnamed;

/** Stand-in for material3's TopAppBarColors (not served): the container colour, kept only. */
public final class z02 {
    public final long containerColor;

    public z02(long containerColor) {
        this.containerColor = containerColor;
    }
}
