package hashing;

/**
 * Stand-in for the shrinker's outlined data-class hash step {@code (hash + value.hashCode()) * 31};
 * its other names forward here.
 */
public final class HashCombiner {
    public static int combine(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
