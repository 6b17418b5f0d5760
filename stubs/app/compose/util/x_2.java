package app.compose.util;

import java.util.List;

/** Bridge: holds Kotlin's empty list under a shrunk name. */
public final class x_2 {
    public static final List a = kotlin.collections.CollectionsKt.emptyList();
}
