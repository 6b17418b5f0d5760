package j5;

import java.util.List;

/** Bridge: Kotlin's listOf(vararg elements) under a shrunk name. */
public final class q_2 {
    public static List z(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
