package j5;

import java.util.List;

/** Bridge: holds Kotlin's empty list (kotlin.collections.EmptyList) under another name. */
public final class x_2 {
    public static final List a = kotlin.collections.CollectionsKt.emptyList();
}
