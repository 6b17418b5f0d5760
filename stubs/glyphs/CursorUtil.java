package glyphs;

/** Stand-in for a class of the shrinker's merged helpers: sendIcon is material-icons' Send. */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static vector.ImageVector sendIcon() {
        return q0.e_2.placeholder("AutoMirrored.Filled.Send");
    }
}
