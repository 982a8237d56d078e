package unnamed;

/**
 * Stand-in for animation-core's AnimationState (not served): converter, value, velocity vector,
 * last frame and finish times, and whether it is running.
 */
public final class AnimationState {
    public final Object typeConverter;
    public final Object value;
    public final Object velocityVector;
    public final long lastFrameTimeNanos;
    public final long finishedTimeNanos;
    public final boolean isRunning;

    public AnimationState(Object converter, Object value, AnimationVector1D velocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean running) {
        this.typeConverter = converter;
        this.value = value;
        this.velocityVector = velocity;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = running;
    }
}
