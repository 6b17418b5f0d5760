package collections;

import java.util.Map;

/** Bridge: Kotlin's toMutableMap under another name. */
public final class MapCopies {
    public static Map toMutableMap(Map map) {
        return kotlin.collections.MapsKt.toMutableMap(map);
    }
}
