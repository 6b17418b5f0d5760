package app.compose.text;

/** Bridge: Kotlin's StringsKt number parsing under another name. */
public final class Numbers {
    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
