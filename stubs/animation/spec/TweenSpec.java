/*
 * Compose's TweenSpec defaults to 300 ms, no delay and FastOutSlowInEasing; this record has no
 * defaults.
 */
package animation.spec;

/**
 * Stand-in for Compose's duration-based tween spec: vectorizes to a float tween on every
 * component, after a delay.
 */
public record TweenSpec(int durationMillis, int delayMillis, Easing easing) implements DurationBasedSpec {

    @Override
    public DurationSpec vectorize(VectorConverter converter) {
        VectorizedAnimationSpec components = new FloatTweenSpec(durationMillis, delayMillis, easing).vectorize(converter);
        return new DurationSpec() {
            @Override
            public int getDelayMillis() {
                return delayMillis;
            }

            @Override
            public int getDurationMillis() {
                return durationMillis;
            }

            @Override
            public AnimVector getValueFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
                return components.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
            }

            @Override
            public AnimVector getVelocityFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
                return components.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
            }
        };
    }
}
