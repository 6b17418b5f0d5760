/*
 * Finite vector spec whose total play time is delay plus duration in milliseconds, converted to
 * nanoseconds.
 */
package animation.spec;

public interface DurationSpec extends FiniteVectorSpec {
    int getDelayMillis();

    int getDurationMillis();

    @Override
    default long getDurationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return (getDelayMillis() + getDurationMillis()) * 1000000L;
    }
}
