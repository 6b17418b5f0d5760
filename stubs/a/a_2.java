package a;

/** Bridge: Kotlin's Result helpers under their shrunk name; {@code N} is throwOnFailure. */
public final class a_2 {
    public static void N(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
