package lang;

/** Bridge: Kotlin's Result.exceptionOrNull on a raw result value (a value or Result.Failure), and the raw value of a boxed Result. */
public final class Result {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    /** The raw value (a value or Result.Failure) that a boxed kotlin.Result holds. */
    public static Object raw(Object boxed) {
        Throwable exception = ResultsKt.exceptionOf(boxed);
        return exception != null ? kotlin.ResultKt.createFailure(exception) : ResultsKt.successOf(boxed);
    }
}
