/*
 * The int goes between the strings in argument order: wrapInt(3, "[", "]") gives "[3]".
 */
package runtime;

/** Stand-in for the shrinker's outlined string concatenations. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String appendInt(int value, String prefix) {
        return prefix + value;
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
