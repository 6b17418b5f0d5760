package app.compose.util;

/** Bridge: Kotlin's throwIndexOverflow; its other names extend this. */
public class Exceptions {
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
