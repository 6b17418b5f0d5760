package lang;

/** Bridge: Kotlin's Result.exceptionOrNull on a raw result value (a value or Result.Failure). */
public final class Result {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
