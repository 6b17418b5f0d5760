package app.compose.hash;

/** Stand-in: the outlined data-class hash step of {@link hashing.HashCombiner} under another name. */
public final class HashUtils {
    public static int combine(int hash, int multiplier, String value) {
        return hashing.HashCombiner.combine(hash, multiplier, value);
    }
}
