package unnamed;

/**
 * Stand-in for animation-core's AnimationVector (androidx.compose.animation.core, not served): a
 * fixed number of float components read and written by index.
 */
public abstract class VectorValue {

    public abstract float getComponent(int index);

    public abstract int getSize();

    public abstract VectorValue newZeroVector();

    public abstract void reset();

    public abstract void setComponent(float value, int index);
}
