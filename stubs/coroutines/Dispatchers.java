package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/** Bridge: holds kotlinx.coroutines' Default dispatcher under another name. */
public final class Dispatchers {
    public static final CoroutineDispatcher DEFAULT = kotlinx.coroutines.Dispatchers.getDefault();
}
