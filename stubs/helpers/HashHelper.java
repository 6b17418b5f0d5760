package helpers;

/** Stand-in: the outlined hash step of {@link hashing.HashCombiner} under another name. */
public final class HashHelper {
    public static int mixString(int hash, int multiplier, String value) {
        return hashing.HashCombiner.combine(hash, multiplier, value);
    }
}
