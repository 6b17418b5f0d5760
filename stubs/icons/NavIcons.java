package icons;

/**
 * Bridge for a class of the shrinker's merged helpers; throwOnFailure is Kotlin's (see {@link
 * app.compose.icons.NavIcons}).
 */
public final class NavIcons {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
