package db;

/** Stand-in for a class of the shrinker's merged helpers: undoIcon is the cache of the Undo icon that its caller builds. */
public final class DBUtil {
    public static pathdata.ImageVector undoIcon;

    private DBUtil() {
    }
}
