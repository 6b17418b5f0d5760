package common;

/** Bridge: Kotlin's createFailure under a shrunk name, the failed result of a runCatching. */
public final class NavIcons {
    public static Object reportError(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
