package androidx.compose.runtime.snapshots;

import java.util.ArrayList;

import runtime.Composer;
import runtime.RestartScope;

/**
 * Stand-in for Compose's StateObjectImpl, single-version: a read in composition ties the scope
 * being composed to the state; a write invalidates those scopes, which recompose on the main
 * looper.
 */
public abstract class StateObjectImpl {
    private final ArrayList<RestartScope> readers = new ArrayList<>();

    protected final synchronized void recordRead() {
        RestartScope scope = Composer.currentScope();
        if (scope != null && !readers.contains(scope)) {
            readers.add(scope);
        }
    }

    protected final void recordWrite() {
        ArrayList<RestartScope> scopes;
        synchronized (this) {
            scopes = new ArrayList<>(readers);
        }
        for (RestartScope scope : scopes) {
            scope.invalidate();
        }
    }
}
