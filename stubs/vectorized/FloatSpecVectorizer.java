/*
 * Applies one float animation spec to each vector component independently, building value and
 * velocity vectors by index; the duration is the longest component's.
 */
package vectorized;

import animation.spec.AnimVector;
import animation.spec.FiniteVectorSpec;
import animation.spec.FloatAnimationSpec;

/**
 * Stand-in for Compose's vectorized float animation spec: runs one float spec on every component
 * of the vectors; the duration is the longest over the components.
 */
public final class FloatSpecVectorizer implements FiniteVectorSpec {
    private final FloatAnimationSpec spec;

    public FloatSpecVectorizer(FloatAnimationSpec spec) {
        this.spec = spec;
    }

    @Override
    public AnimVector getValueFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return initialValue.map(i -> spec.getValueFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
    }

    @Override
    public AnimVector getVelocityFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return initialValue.map(i -> spec.getVelocityFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
    }

    @Override
    public long getDurationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        long longest = 0;
        for (int i = 0; i < initialValue.getSize(); i++) {
            longest = Math.max(longest, spec.getDurationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return longest;
    }
}
