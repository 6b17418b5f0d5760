/*
 * Contract for animating AnimVector values: value and velocity at a nanosecond play time, total
 * duration, and an infinite flag.
 */
package animation.spec;

public interface VectorizedAnimationSpec {
    AnimVector getValueFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    AnimVector getVelocityFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    long getDurationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    boolean isInfinite();

    /**
     * End velocity, sampled at the duration reported for the same three vectors.
     */
    default AnimVector getVelocity(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return getVelocityFromNanos(getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }
}
