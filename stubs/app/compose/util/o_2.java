package app.compose.util;

/** Bridge: Kotlin's collection helpers under another name; the members are those of {@link j5.o_2}. */
public final class o_2 extends j5.o_2 {
}
