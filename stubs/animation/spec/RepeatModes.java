package animation.spec;

/**
 * Stand-in for the repeat mode enum, unboxed to its ordinal by the shrinker: RESTART starts each
 * iteration over, REVERSE runs every other iteration backwards.
 */
public final class RepeatModes {
    public static final int RESTART = 0;
    public static final int REVERSE = 1;

    private RepeatModes() {
    }

    public static int hash(int repeatMode) {
        return Integer.hashCode(repeatMode);
    }
}
