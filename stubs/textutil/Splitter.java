package textutil;

import java.util.List;

/** Bridge: Kotlin's StringsKt under another name. */
public final class Splitter {
    public static List<String> split(String text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
