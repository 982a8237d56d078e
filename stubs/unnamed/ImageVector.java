package unnamed;

import java.util.List;

/** Stand-in for Compose UI's ImageVector (not served): its name and path; nothing is drawn. */
public final class ImageVector {
    public final String name;
    public final List path;

    public ImageVector(String name, List path) {
        this.name = name;
        this.path = path;
    }
}
