package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

/**
 * Stand-in for Compose UI's Path() factory and List&lt;PathNode&gt;.toPath(Path). Path nodes are the real
 * ui-graphics PathNode classes; moves, lines and close are converted.
 */
public final class PathFactory {
    public static ClipPath create() {
        return new ClipPath();
    }

    public static void toPath(List pathNodes, ClipPath target) {
        target.rewind();
        for (Object node : pathNodes) {
            if (node instanceof PathNode.MoveTo) {
                target.moveTo(((PathNode.MoveTo) node).getX(), ((PathNode.MoveTo) node).getY());
            } else if (node instanceof PathNode.LineTo) {
                target.lineTo(((PathNode.LineTo) node).getX(), ((PathNode.LineTo) node).getY());
            } else if (node instanceof PathNode.Close) {
                target.close();
            } else {
                throw new UnsupportedOperationException("Path node not supported: " + node);
            }
        }
    }
}
