package unnamed;

/**
 * Stand-in for animation-core's AnimationVector1D (not served): one float component.
 */
public final class t9 {
    public float a;

    public t9(float value) {
        this.a = value;
    }
}
