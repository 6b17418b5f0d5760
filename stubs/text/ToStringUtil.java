package text;

/**
 * Stand-in for the shrinker's outlined data-class toString tail: append the last value and the
 * suffix, then build the string. Its other names forward here.
 */
public final class ToStringUtil {
    public static String finish(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finishLong(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
