package O5;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Bridge: holds kotlinx.coroutines' IO dispatcher. */
public final class d_2 {
    public static final CoroutineDispatcher c = Dispatchers.getIO();
}
