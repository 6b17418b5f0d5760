package j5;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Bridge: Kotlin's collection helpers (CollectionsKt) under a shrunk name: I chunked, N getOrNull,
 * a0 take. Its other names extend it.
 */
public class o_2 {
    public static List I(int size, Iterable iterable) {
        return CollectionsKt.chunked(iterable, size);
    }

    public static Object N(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static List a0(int n, List list) {
        return CollectionsKt.take(list, n);
    }
}
