package runtime;

import kotlinx.coroutines.CoroutineScopeKt;

/** Stand-in: the remembered holder of rememberCoroutineScope's scope, cancelled once forgotten. */
public final class ScopeHolder implements Composer.RememberObserver {
    public final kotlinx.coroutines.CoroutineScope scope;

    public ScopeHolder(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
