package R;

/** Stand-in: the outlined toString tails of {@link text.ToStringUtil} under shrunk names. */
public final class Strings {
    public static String e(long value, String suffix, StringBuilder builder) {
        return text.ToStringUtil.finishLong(value, suffix, builder);
    }

    public static String j(StringBuilder builder, String value, String suffix) {
        return text.ToStringUtil.finish(builder, value, suffix);
    }
}
