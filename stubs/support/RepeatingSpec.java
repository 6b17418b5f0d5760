/*
 * Maps each play time to a time inside one iteration of the wrapped spec, then asks that spec for
 * the value or velocity; with no delay and a 300 ms duration, 400 ms in REVERSE gives 200 ms.
 */
package support;

import animation.spec.AnimVector;
import animation.spec.DurationSpec;
import animation.spec.RepeatModes;
import animation.spec.VectorizedAnimationSpec;

/**
 * Stand-in for Compose's vectorized infinite repeatable spec: plays a duration-based spec over and
 * over, every other iteration backwards in REVERSE mode. The start offset is in milliseconds: a
 * positive one fast-forwards into the animation, a negative one delays it.
 */
public final class RepeatingSpec implements VectorizedAnimationSpec {
    private final DurationSpec animation;
    private final int repeatMode;
    private final long iterationNanos;
    private final long offsetNanos;

    public RepeatingSpec(DurationSpec animation, int repeatMode, long initialStartOffset) {
        this.animation = animation;
        this.repeatMode = repeatMode;
        this.iterationNanos = (animation.getDelayMillis() + animation.getDurationMillis()) * 1000000L;
        this.offsetNanos = initialStartOffset * 1000000L;
    }

    private long iterationPlayTime(long playTimeNanos) {
        long playTime = playTimeNanos + offsetNanos;
        if (playTime <= 0) {
            return 0;
        }
        long repeats = playTime / iterationNanos;
        if (repeatMode == RepeatModes.RESTART || repeats % 2 == 0) {
            return playTime - repeats * iterationNanos;
        }
        return (repeats + 1) * iterationNanos - playTime;
    }

    @Override
    public AnimVector getValueFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return animation.getValueFromNanos(iterationPlayTime(playTimeNanos), initialValue, targetValue, initialVelocity);
    }

    @Override
    public AnimVector getVelocityFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return animation.getVelocityFromNanos(iterationPlayTime(playTimeNanos), initialValue, targetValue, initialVelocity);
    }

    @Override
    public long getDurationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return Long.MAX_VALUE;
    }

    @Override
    public boolean isInfinite() {
        return true;
    }
}
