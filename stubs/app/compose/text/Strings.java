package app.compose.text;

/** Bridge: Kotlin's StringsKt under another name. */
public final class Strings {
    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
