package helpers;

import java.util.List;

/** Bridge: holds Kotlin's empty list under another name. */
public final class EmptyItems {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
