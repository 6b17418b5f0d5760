package A;

/** Stand-in for a class of the shrinker's outlined helpers: a is the data-class hash step. */
public final class w_2 {
    public static int a(int hash, int multiplier, String value) {
        return hashing.HashCombiner.combine(hash, multiplier, value);
    }

    /** The outlined prefix + id concatenation (a route such as "chat/" + id). */
    public static String e(long value, String prefix) {
        return prefix + value;
    }

    /** Ends the node being composed, starts a replace group with key and gives its first slot. */
    public static Object c(runtime.Composer composer, boolean isNode, int key) {
        composer.p(isNode);
        composer.Q(key);
        return composer.G();
    }

    /** The outlined prefix + a + middle + b concatenation ("Видео " + 2 + " из " + 5). */
    public static String d(int a, int b, String prefix, String middle) {
        return prefix + a + middle + b;
    }
}
