package collections;

import java.util.List;

/** Bridge: holds Kotlin's empty list under another name. */
public final class EmptyCollection {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
