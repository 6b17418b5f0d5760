package strings;

/** Stand-in: the outlined toString tail of {@link text.ToStringUtil} under another name. */
public final class StringBuilderUtils {
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return text.ToStringUtil.finish(builder, value, suffix);
    }
}
