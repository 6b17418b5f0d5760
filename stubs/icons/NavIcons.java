package icons;

/**
 * Bridge for a class of the shrinker's merged helpers. The icons are material-icons' (a name stands for each picture);
 * addReactionIcon is the cache that its caller fills.
 */
public final class NavIcons {
    public static pathdata.ImageVector addReactionIcon;

    public static Object backIcon() {
        return "AutoMirrored.Filled.ArrowBack";
    }

    public static Object closeIcon() {
        return "Filled.Close";
    }
}
