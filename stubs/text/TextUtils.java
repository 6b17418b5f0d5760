package text;

/** Bridge: Kotlin's StringsKt under another name; take has its arguments swapped. */
public final class TextUtils {
    public static String take(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
