package hashing;

/** Stand-in: the outlined hash step of {@link HashCombiner} under other names. */
public final class HashUtils {
    public static int accumulate(int hash, int multiplier, String value) {
        return HashCombiner.combine(hash, multiplier, value);
    }

    public static int addHash(int hash, int multiplier, String value) {
        return HashCombiner.combine(hash, multiplier, value);
    }
}
