package unnamed;

/**
 * The slot values kept for one group; b is their count.
 */
public final class gy0 {
    public int b;

    public gy0(int count) {
        this.b = count;
    }
}
