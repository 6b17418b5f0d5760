package collections;

import java.util.ArrayList;
import java.util.Collection;

/** Bridge: Kotlin's {@code Collection.plus(element)} under another name. */
public final class ListOps {
    public static ArrayList plus(Collection collection, Object element) {
        return (ArrayList) kotlin.collections.CollectionsKt.plus(collection, element);
    }
}
