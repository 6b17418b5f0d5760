package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

/** Bridge: holds kotlinx.coroutines' IO dispatcher under another name. */
public final class DispatcherIo {
    public static final CoroutineDispatcher INSTANCE = kotlinx.coroutines.Dispatchers.getIO();
}
