package A;

/** Stand-in: the outlined hash step of {@link hashing.HashCombiner} under another name. */
public final class StringHashing {
    public static int a(int hash, int multiplier, String value) {
        return hashing.HashCombiner.combine(hash, multiplier, value);
    }
}
