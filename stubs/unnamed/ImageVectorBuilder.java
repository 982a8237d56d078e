package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose UI's ImageVector.Builder (not served): a(builder, path, fill) adds a path
 * (real ui-graphics PathNodes), build() builds the ImageVector.
 */
public final class ImageVectorBuilder {
    public final String name;
    public final ArrayList path = new ArrayList();

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
               long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
    }

    public static void addPath(ImageVectorBuilder builder, List nodes, SolidColor fill) {
        builder.path.addAll(nodes);
    }

    public final ImageVector build() {
        return new ImageVector(name, path);
    }
}
