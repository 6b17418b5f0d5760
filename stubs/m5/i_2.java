package m5;

import kotlin.coroutines.EmptyCoroutineContext;

/** Bridge: holds Kotlin's EmptyCoroutineContext under its shrunk name. */
public final class i_2 {
    public static final EmptyCoroutineContext a = EmptyCoroutineContext.INSTANCE;
}
