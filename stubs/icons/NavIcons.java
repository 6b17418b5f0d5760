package icons;

/**
 * Bridge for a class of the shrinker's merged helpers; throwOnFailure is Kotlin's (see {@link
 * app.compose.icons.NavIcons}). The icons are material-icons' (a name stands for each picture);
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

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
