package H5;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Bridge: holds kotlinx.coroutines' Default dispatcher. */
public final class L {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
}
