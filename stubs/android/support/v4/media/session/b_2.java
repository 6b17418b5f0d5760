package android.support.v4.media.session;

/**
 * Stand-in for a class of the shrinker's merged helpers (relocated into this package): I() is
 * material-icons' Videocam (a placeholder: the name stands for the picture); b and c are the
 * caches of the ArrowForward and AttachFile icons that their caller builds.
 */
public final class b_2 {
    public static pathdata.ImageVector b;
    public static pathdata.ImageVector c;
    private static q0.f_2 videocam;

    private b_2() {
    }

    public static q0.f_2 I() {
        if (videocam == null) {
            videocam = q0.e_2.placeholder("Filled.Videocam");
        }
        return videocam;
    }
}
