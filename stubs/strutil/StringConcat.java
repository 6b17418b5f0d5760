package strutil;

/** Stand-in for the shrinker's outlined string concatenation. */
public final class StringConcat {
    public static String join(String first, String second) {
        return first + second;
    }
}
