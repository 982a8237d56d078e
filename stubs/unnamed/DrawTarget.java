package unnamed;

/**
 * Stand-in for Compose UI's Placeable.PlacementScope: places measured children. drawFront is
 * place, drawBack is placeRelative (mirrored in a right-to-left parent), drawOther is
 * placeWithLayer.
 */
public class DrawTarget {
    public final int parentWidth;
    public final boolean rtl;

    public DrawTarget(int parentWidth, boolean rtl) {
        this.parentWidth = parentWidth;
        this.rtl = rtl;
    }

    public static void drawFront(DrawTarget target, DrawItem item, int x, int y) {
        item.x = x;
        item.y = y;
    }

    public static void drawBack(DrawTarget target, DrawItem item, int x, int y) {
        drawFront(target, item, target.rtl ? (target.parentWidth - item.width) - x : x, y);
    }

    public static void drawOther(DrawTarget target, DrawItem item, int x, int y) {
        drawFront(target, item, x, y);
        item.withLayer = true;
    }
}
