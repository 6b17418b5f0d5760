package text;

/** Bridge: Kotlin's StringsKt under another name. */
public final class Strings {
    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
