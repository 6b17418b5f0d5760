package collections;

import java.util.List;

/**
 * Bridge: Kotlin's collection helpers under another name: throwIndexOverflow (see {@link
 * app.compose.util.Exceptions}) and listOf.
 */
public final class CollectionUtils extends app.compose.util.Exceptions {
    public static List listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
