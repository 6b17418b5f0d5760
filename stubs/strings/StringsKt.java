package strings;

/** Bridge: Kotlin's StringsKt under another name; E0 is startsWith. */
public final class StringsKt {
    public static boolean E0(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
