package app.compose.util;

import java.util.List;

/** Bridge: Kotlin's lastIndex under another name. */
public final class ListUtils {
    public static int lastIndex(List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
