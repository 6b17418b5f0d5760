package collections;

import java.util.Collection;
import java.util.List;

/** Bridge: Kotlin's {@code Collection.plus(element)} under another name. */
public final class ListOps {
    public static List plus(Collection collection, Object element) {
        return kotlin.collections.CollectionsKt.plus(collection, element);
    }
}
