package j5;

import java.util.List;

/** Bridge: Kotlin's listOf(element) under a shrunk name. */
public class p_2 {
    public static List m(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
