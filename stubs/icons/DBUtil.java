package icons;

/**
 * Stand-in for a class of the shrinker's merged helpers: getIcon is material-icons' Edit icon. An
 * icon draws nothing here; its name stands for it.
 */
public final class DBUtil {
    private DBUtil() {
    }

    public static Object getIcon() {
        return "Edit";
    }
}
