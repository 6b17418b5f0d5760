package textutil;

/** Bridge: Kotlin's StringsKt under another name. */
public final class Numbers {
    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
