package core;

/** Bridge: Kotlin's Result.exceptionOrNull under another name (see {@link lang.Result}). */
public final class ResultUtils {
    public static Throwable exceptionOf(Object result) {
        return lang.Result.exceptionOrNull(result);
    }
}
