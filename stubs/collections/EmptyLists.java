package collections;

import java.util.List;

/** Bridge: holds Kotlin's empty list (kotlin.collections.EmptyList) under another name. */
public final class EmptyLists {
    public static final List empty = kotlin.collections.CollectionsKt.emptyList();
}
