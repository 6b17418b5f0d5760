package M5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Bridge: a kotlinx.coroutines scope over a given context (the library's ContextScope). */
public final class c_2 implements CoroutineScope {
    private final CoroutineScope scope;

    public c_2(CoroutineContext context) {
        this.scope = CoroutineScopeKt.CoroutineScope(context);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
