package E5;

import kotlin.text.StringsKt;

/** Bridge: Kotlin's text helpers (StringsKt) under a shrunk name: F0 toIntOrNull, G0 toLongOrNull. */
public final class r_2 {
    public static Integer F0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long G0(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
