package i5;

/** Bridge: Kotlin's Unit under a second name (see {@link y_2}). */
public final class Unit extends y_2 {
}
