package unnamed;

/**
 * Stand-in for animation-core's AnimationVector1D (not served): one float component.
 */
public final class AnimationVector1D {
    public float value;

    public AnimationVector1D(float value) {
        this.value = value;
    }
}
