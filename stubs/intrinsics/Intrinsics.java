package intrinsics;

/** Bridge: Kotlin's Intrinsics under another name; the members are those of {@link w5.k_2}. */
public final class Intrinsics extends w5.k_2 {
    /** checkParameterIsNotNull, the older name of checkNotNullParameter. */
    public static void checkParameterNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }
}
