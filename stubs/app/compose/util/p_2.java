package app.compose.util;

import java.util.List;

/** Bridge: Kotlin's listOf(element) under another name. */
public final class p_2 {
    public static List listOf(Object element) {
        return j5.p_2.m(element);
    }
}
