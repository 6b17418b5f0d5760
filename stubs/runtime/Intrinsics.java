package runtime;

/** Bridge: Kotlin's Intrinsics under another name; the members are those of {@link w5.k_2}. */
public final class Intrinsics extends w5.k_2 {
}
