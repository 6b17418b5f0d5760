package cursor;

/**
 * Stand-in for a class of the shrinker's merged helpers: sendIcon is material-icons' Send (as
 * glyphs.CursorUtil gives it); downloadIcon is the cache of the Download icon that its caller builds.
 */
public final class CursorUtil {
    public static pathdata.ImageVector downloadIcon;

    private CursorUtil() {
    }

    public static Object sendIcon() {
        return glyphs.CursorUtil.sendIcon();
    }
}
