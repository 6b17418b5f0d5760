package hashing;

/** Stand-in for the shrinker's outlined data-class hash step for an int field. */
public final class IntHash {
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
