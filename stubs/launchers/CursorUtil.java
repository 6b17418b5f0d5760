package launchers;

/** Stand-in: rememberLauncherForActivityResult under another name (e.f_2.remember). */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static e.f_2 rememberLauncher(h.a_2 contract, kotlin.jvm.functions.Function1 onResult, runtime.Composer composer, int changed) {
        return e.f_2.remember(contract, onResult, composer);
    }
}
