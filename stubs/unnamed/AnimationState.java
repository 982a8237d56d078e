package unnamed;

/**
 * Stand-in for animation-core's AnimationState (not served): converter, value, velocity vector,
 * last frame and finish times, and whether it is running.
 */
public final class AnimationState {
    public final Object e;
    public final Object f;
    public final Object g;
    public final long h;
    public final long i;
    public final boolean j;

    public AnimationState(Object converter, Object value, AnimationVector1D velocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean running) {
        this.e = converter;
        this.f = value;
        this.g = velocity;
        this.h = lastFrameTimeNanos;
        this.i = finishedTimeNanos;
        this.j = running;
    }
}
