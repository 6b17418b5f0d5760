/*
 * Checks the animation specs' arithmetic with times in nanoseconds and an identity easing, so each
 * expected value follows directly from a time fraction. The tests cover a tween's value, velocity
 * and delay-inclusive duration, then per-component vectors, then repeatable specs with their modes
 * and start offsets, then the value equality of the spec and keyframe types.
 */
package animation.spec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AnimationSpecTest {
    /**
     * One millisecond in nanoseconds, so 250 * MS is 250 ms.
     */
    private static final long MS = 1_000_000L;
    /**
     * The value fraction equals the time fraction.
     */
    private static final Easing LINEAR = fraction -> fraction;

    @Test
    public void tweenValueVelocityAndDuration() {
        FloatTweenSpec tween = new FloatTweenSpec(300, 100, LINEAR);
        // 100 ms is the end of the 100 ms delay, so the value is still the start, 0.
        assertEquals(0f, tween.getValueFromNanos(100 * MS, 0f, 100f, 7f), 1e-4f);
        // 250 ms is 150 ms into the 300 ms move, a fraction of 0.5, so the value is 50.
        assertEquals(50f, tween.getValueFromNanos(250 * MS, 0f, 100f, 7f), 1e-4f);
        assertEquals(100f, tween.getValueFromNanos(900 * MS, 0f, 100f, 7f), 1e-4f);
        // 300 ms of movement plus the 100 ms delay.
        assertEquals(400 * MS, tween.getDurationNanos(0f, 100f, 7f));
        // Inside the delay the velocity stays the given initial velocity, 7.
        assertEquals(7f, tween.getVelocityFromNanos(50 * MS, 0f, 100f, 7f), 0f);
        // A linear move of 100 over 0.3 s gives 333.3 per second.
        assertEquals(333.3f, tween.getVelocityFromNanos(250 * MS, 0f, 100f, 7f), 0.1f);
        // the end velocity is the velocity at the full duration
        assertEquals(333.3f, new FloatTweenSpec(300, 0, LINEAR).getVelocity(0f, 100f, 0f), 0.1f);
        // A zero-length tween is already at its target at time 0.
        assertEquals(100f, new FloatTweenSpec(0, 0, LINEAR).getValueFromNanos(0, 0f, 100f, 0f), 0f);
        // an eased tween: a quadratic ease-in is at a quarter halfway through
        FloatTweenSpec easeIn = new FloatTweenSpec(200, 0, fraction -> fraction * fraction);
        assertEquals(25f, easeIn.getValueFromNanos(100 * MS, 0f, 100f, 0f), 1e-4f);
        // 997.5 is the change over the last millisecond: (100 − 100 · 0.995²) / 0.001 s.
        assertEquals(997.5f, easeIn.getVelocityFromNanos(200 * MS, 0f, 100f, 0f), 1f);
    }

    /**
     * 150 ms is 50 ms past the 100 ms delay; a linear move of 100 over 0.3 s gives 333.3.
     */
    @Test
    public void delayedTweenMovesRightAfterItsDelay() {
        // 50 ms into the movement the value is rising, so the velocity is not zero
        assertEquals(333.3f, new FloatTweenSpec(300, 100, LINEAR).getVelocityFromNanos(150 * MS, 0f, 100f, 0f), 0.1f);
    }

    @Test
    public void vectorizedSpecsAnimateEveryComponent() {
        VectorizedAnimationSpec spec = new FloatTweenSpec(300, 100, LINEAR).vectorize(ConverterPresets.floatToVector);
        AnimVector from = new AnimVector(0f, 10f);
        AnimVector to = new AnimVector(100f, -10f);
        AnimVector still = new AnimVector(0f, 0f);
        // Each component is interpolated on its own: x goes from 0 to 100, giving 50; y goes from
        // 10 to −10, giving 0.
        assertEquals(new AnimVector(50f, 0f), spec.getValueFromNanos(250 * MS, from, to, still));
        assertEquals(400 * MS, spec.getDurationNanos(from, to, still));
        // Component 1 moves −20 over 0.3 s, or −66.7 per second.
        assertEquals(-66.7f, spec.getVelocity(from, to, still).get(1), 0.1f);
        // TweenSpec with the same timing gives the same 400 ms duration.
        assertEquals(400 * MS, new TweenSpec(300, 100, LINEAR).vectorize(ConverterPresets.floatToVector).getDurationNanos(from, to, still));
    }

    @Test
    public void repeatableSpecRestartsOrReverses() {
        TweenSpec tween = new TweenSpec(100, 0, LINEAR);
        AnimVector from = new AnimVector(0f);
        AnimVector to = new AnimVector(100f);
        AnimVector still = new AnimVector(0f);
        VectorizedAnimationSpec reverse = new RepeatableVectorSpec(tween, RepeatModes.REVERSE, 0).vectorize(ConverterPresets.floatToVector);
        // A spec built with these arguments repeats without end.
        assertTrue(reverse.isInfinite());
        assertEquals(25f, reverse.getValueFromNanos(25 * MS, from, to, still).get(0), 1e-3f);
        // 125 ms is 25 ms into the second 100 ms pass, which runs back, so the value is 100 − 25 =
        // 75.
        assertEquals(75f, reverse.getValueFromNanos(125 * MS, from, to, still).get(0), 1e-3f);
        // The third pass runs forward again, so 225 ms gives 25.
        assertEquals(25f, reverse.getValueFromNanos(225 * MS, from, to, still).get(0), 1e-3f);
        VectorizedAnimationSpec restart = new RepeatableVectorSpec(tween, RepeatModes.RESTART, 0).vectorize(ConverterPresets.floatToVector);
        // RESTART starts each pass from 0 again, so 125 ms gives 25.
        assertEquals(25f, restart.getValueFromNanos(125 * MS, from, to, still).get(0), 1e-3f);
        // A move of 100 over 0.1 s is 1000 per second.
        assertEquals(1000f, restart.getVelocityFromNanos(25 * MS, from, to, still).get(0), 1f);
        // a positive start offset fast-forwards, a negative one delays
        assertEquals(50f, new RepeatableVectorSpec(tween, RepeatModes.RESTART, 30).vectorize(ConverterPresets.floatToVector)
                .getValueFromNanos(20 * MS, from, to, still).get(0), 1e-3f);
        // With +30, the 20 ms call reads the value at 50 ms, which is 50. With −30, 20 ms is still
        // 10 ms before the move starts, so the value is 0.
        assertEquals(0f, new RepeatableVectorSpec(tween, RepeatModes.RESTART, -30).vectorize(ConverterPresets.floatToVector)
                .getValueFromNanos(20 * MS, from, to, still).get(0), 1e-3f);

        RepeatableVectorSpec spec = new RepeatableVectorSpec(tween, RepeatModes.REVERSE, 0);
        // Each vectorize call returns a new object.
        assertNotSame(spec.vectorize(ConverterPresets.floatToVector), spec.vectorize(ConverterPresets.floatToVector));
        // Equality and hashCode go by value: a new tween with the same fields gives an equal spec.
        assertEquals(new RepeatableVectorSpec(new TweenSpec(100, 0, LINEAR), RepeatModes.REVERSE, 0), spec);
        assertEquals(new RepeatableVectorSpec(new TweenSpec(100, 0, LINEAR), RepeatModes.REVERSE, 0).hashCode(), spec.hashCode());
        // Both the mode and the start offset take part in equality.
        assertNotEquals(new RepeatableVectorSpec(tween, RepeatModes.RESTART, 0), spec);
        assertNotEquals(new RepeatableVectorSpec(tween, RepeatModes.REVERSE, 5), spec);
    }

    @Test
    public void keyframeElementIsAValueKey() {
        // The last argument is the arc mode; toString shows it as ArcMode(value=0).
        KeyframeElementInfo info = new KeyframeElementInfo(new AnimVector(1f, 2f), LINEAR, 0);
        assertEquals(new KeyframeElementInfo(new AnimVector(1f, 2f), LINEAR, 0), info);
        assertEquals(new KeyframeElementInfo(new AnimVector(1f, 2f), LINEAR, 0).hashCode(), info.hashCode());
        assertNotEquals(new KeyframeElementInfo(new AnimVector(1f, 2f), LINEAR, 1), info);
        assertNotEquals(new KeyframeElementInfo(new AnimVector(1f, 3f), LINEAR, 0), info);
        // toString lists the vector, the easing's own string and the arc mode.
        assertEquals("VectorizedKeyframeSpecElementInfo(vectorValue=AnimVector[1.0, 2.0], easing=" + LINEAR + ", arcMode=ArcMode(value=0))", info.toString());
    }
}
