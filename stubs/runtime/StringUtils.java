/*
 * Appends a then b and returns all the builder's text.
 */
package runtime;

/** The shrinker's outlined StringBuilder helper. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String build(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }
}
