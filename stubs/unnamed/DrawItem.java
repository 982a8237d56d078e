package unnamed;

/**
 * Stand-in for Compose UI's Placeable: a measured child with its width and the position it was
 * placed at.
 */
public class DrawItem {
    public final int width;
    public int x;
    public int y;
    public boolean withLayer;

    public DrawItem(int width) {
        this.width = width;
    }
}
