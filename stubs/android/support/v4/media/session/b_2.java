package android.support.v4.media.session;

/**
 * Stand-in for a class of the shrinker's merged helpers (relocated into this package): I() is
 * material-icons' Videocam (a name stands for the picture); b and c are the caches of the
 * ArrowForward and AttachFile icons that their caller builds.
 */
public final class b_2 {
    public static pathdata.ImageVector b;
    public static pathdata.ImageVector c;

    private b_2() {
    }

    public static Object I() {
        return "Filled.Videocam";
    }
}
