/*
 * Tween for floats: after a delay, the value moves from initial to target over a fixed duration,
 * shaped by the easing. Velocity comes from the value change over the millisecond before the
 * sampled time. Millisecond settings are converted to nanoseconds once, in the constructor.
 */
package animation.spec;

public final class FloatTweenSpec implements FloatAnimationSpec {
    public final int durationMillis;
    public final long durationNanos;
    public final Easing easing;
    public final int delayMillis;
    public final long delayNanos;

    public FloatTweenSpec(int durationMillis, int delayMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
        this.durationNanos = durationMillis * 1000000L;
        this.delayNanos = delayMillis * 1000000L;
    }

    @Override
    public final float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // Time past the delay, clamped to [0, durationNanos]; any play time before the delay ends
        // maps to 0, so initialVelocity is returned.
        long clamped = kotlin.ranges.RangesKt.coerceIn(playTimeNanos - this.delayNanos, 0L, this.durationNanos);
        if (clamped < 0L) {
            return 0.0F;
        }
        if (clamped == 0L) {
            return initialVelocity;
        }
        // Change of value over the last millisecond, scaled to units per second
        float previous = getValueFromNanos(this.delayNanos + clamped - 1000000L, initialValue, targetValue, initialVelocity);
        return (getValueFromNanos(this.delayNanos + clamped, initialValue, targetValue, initialVelocity) - previous) * 1000.0F;
    }

    @Override
    public final float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long clamped = kotlin.ranges.RangesKt.coerceIn(playTimeNanos - this.delayNanos, 0L, this.durationNanos);
        // A zero duration jumps straight to the target; otherwise, for example, 150 ms past the
        // delay of a 200 ms tween gives fraction 0.75 before easing.
        int duration = this.durationMillis;
        float fraction;
        if (duration == 0) {
            fraction = 1.0F;
        } else {
            fraction = (float) clamped / this.durationNanos;
        }
        if (fraction < 0.0F) {
            fraction = 0.0F;
        }
        float bounded = !(fraction > 1.0F) ? fraction : 1.0F;
        float eased = this.easing.transform(bounded);
        // An eased value of 0 yields initialValue and 1 yields targetValue.
        return targetValue * eased + (1 - eased) * initialValue;
    }

    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        // For example, a 50 ms delay plus 200 ms gives 250,000,000 ns.
        return (this.delayMillis + this.durationMillis) * 1000000L;
    }
}
