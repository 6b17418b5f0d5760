package app.compose.util;

import java.util.Map;

/** Bridge: Kotlin's {@code Iterable<Pair>.toMap()} under a shrunk name (m). */
public final class C_2 {
    public static Map m(Iterable pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }
}
