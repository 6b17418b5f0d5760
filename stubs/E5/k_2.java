package E5;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Bridge: Kotlin's text helpers (StringsKt) under a shrunk name: U0 indexOf, d1 split, k1 take.
 */
public final class k_2 {
    /** indexOf with the shrunk default mask: bit 1 leaves startIndex at 0. */
    public static int U0(String text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static List<String> d1(String text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String k1(int n, String text) {
        return StringsKt.take(text, n);
    }
}
