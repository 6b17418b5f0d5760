package app.compose.util;

import java.util.List;

/** Bridge: holds Kotlin's empty list (kotlin.collections.EmptyList) under another name. */
public final class EmptyList {
    public static final List a = kotlin.collections.CollectionsKt.emptyList();
}
