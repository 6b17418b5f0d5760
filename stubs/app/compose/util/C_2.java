package app.compose.util;

import java.util.List;

/** Bridge: Kotlin's optimizeReadOnlyList under a shrunk name (m). */
public final class C_2 {
    public static List m(List list) {
        return kotlin.collections.CollectionsKt.optimizeReadOnlyList(list);
    }
}
