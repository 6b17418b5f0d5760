package checks;

/** Bridge: Kotlin's Intrinsics under another name, with two of its checks named otherwise. */
public final class Checks extends w5.k_2 {
    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkValueNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }
}
