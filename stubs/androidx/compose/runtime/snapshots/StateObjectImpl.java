package androidx.compose.runtime.snapshots;

import java.util.ArrayList;

import runtime.Composer;
import runtime.RestartScope;

/**
 * Stand-in for Compose's StateObjectImpl, single-version, on the snapshot system of b0 (its read
 * and write observers are told of each read and write). A read in composition ties the scope
 * being composed to the state; a write invalidates those scopes, which recompose on the main
 * looper.
 */
public abstract class StateObjectImpl implements b0.StateObject {
    private final ArrayList<RestartScope> readers = new ArrayList<>();

    protected final synchronized void recordRead() {
        b0.SnapshotKt.notifyRead(this);
        RestartScope scope = Composer.currentScope();
        if (scope != null && !readers.contains(scope)) {
            readers.add(scope);
        }
    }

    protected final void recordWrite() {
        b0.SnapshotKt.notifyWrite(this);
        ArrayList<RestartScope> scopes;
        synchronized (this) {
            scopes = new ArrayList<>(readers);
        }
        for (RestartScope scope : scopes) {
            scope.invalidate();
        }
    }
}
