package app.compose.util;

import java.util.List;
import java.util.Map;

/** Bridge: Kotlin's toMap of a list of pairs under a shrunk name (m). */
public final class C_2 {
    public static Map m(List list) {
        return kotlin.collections.MapsKt.toMap(list);
    }
}
