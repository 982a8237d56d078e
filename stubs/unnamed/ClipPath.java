package unnamed;

/**
 * Stand-in for Compose UI's Path (androidx.compose.ui.graphics), here an android.graphics.Path.
 */
public final class ClipPath extends android.graphics.Path {
}
