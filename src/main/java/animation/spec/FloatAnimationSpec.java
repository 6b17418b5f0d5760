/*
 * Float animation contract: implementers give the duration, and the value and velocity for a play
 * time, and vectorize wraps the spec in a FloatSpecVectorizer without using the converter
 * argument.
 */
package animation.spec;

public interface FloatAnimationSpec extends VectorConvertibleSpec {
    long getDurationNanos(float initialValue, float targetValue, float initialVelocity);
    float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);
    float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    /**
     * End velocity, sampled at the spec's own total duration.
     */
    default float getVelocity(float initialValue, float targetValue, float initialVelocity) {
        return getVelocityFromNanos(getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }

    @Override
    default VectorizedAnimationSpec vectorize(VectorConverter from) {
        return new vectorized.FloatSpecVectorizer(this);
    }
}
