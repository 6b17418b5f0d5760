// Bridge: the failure step of Kotlin's runCatching under the name the decompiled call code calls
// it by; the failure is kept as a Result and dropped.
package common;

public final class NavIcons {
    private NavIcons() {
    }

    public static Object reportError(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }
}
