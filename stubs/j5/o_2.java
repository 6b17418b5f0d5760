package j5;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Bridge: Kotlin's collection helpers (CollectionsKt) under a shrunk name: I chunked, L first,
 * N getOrNull, S last, V minus, a0 take, g0 toSet. Its other names extend it.
 */
public class o_2 {
    public static List I(int size, Iterable iterable) {
        return CollectionsKt.chunked(iterable, size);
    }

    public static Object L(List list) {
        return CollectionsKt.first(list);
    }

    public static Object N(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object S(List list) {
        return CollectionsKt.last(list);
    }

    public static List V(List list, Iterable elements) {
        return CollectionsKt.minus((Iterable) list, elements);
    }

    public static List a0(int n, List list) {
        return CollectionsKt.take(list, n);
    }

    public static Set g0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
