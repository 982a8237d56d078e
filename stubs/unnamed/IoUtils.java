package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the image loader's Uri.pathSegments (Coil, not served): the non-empty parts of the
 * path between slashes.
 */
public final class IoUtils {

    private IoUtils() {
    }

    public static List<String> pathSegments(UriData uri) {
        List<String> segments = new ArrayList<>();
        if (uri.path != null) {
            for (String part : uri.path.split("/")) {
                if (!part.isEmpty()) {
                    segments.add(part);
                }
            }
        }
        return segments;
    }
}
