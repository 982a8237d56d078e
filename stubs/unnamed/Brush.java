package unnamed;

/**
 * Stand-in for Compose UI's Brush (androidx.compose.ui.graphics): what a shape is filled or
 * stroked with.
 */
public abstract class Brush {
}
