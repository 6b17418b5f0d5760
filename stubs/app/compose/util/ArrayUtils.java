package app.compose.util;

/**
 * Bridge: Kotlin's ArraysKt.joinToString under another name, in its defaults form: the mask's
 * bits 2, 4, 8 and 16 leave prefix, postfix, limit and truncated at their defaults.
 */
public final class ArrayUtils {
    public static String joinToString(byte[] array, String separator, String prefix, String postfix, v5.c_2 transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(array, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", transform);
    }
}
