package m4;

/** Bridge: the shrinker's merged helper class; l0 is
 * activity-compose's rememberLauncherForActivityResult. */
public final class a_2 {
    /** The cache of the Call icon that its caller builds. */
    public static q0.f_2 d;

    /** rememberLauncherForActivityResult (e.f_2.remember). */
    public static e.f_2 l0(h.a_2 contract, v5.c_2 onResult, runtime.Composer composer, int changed) {
        return e.f_2.remember(contract, onResult, composer);
    }
}
