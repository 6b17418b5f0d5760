package androidx.compose.runtime;

import androidx.compose.runtime.snapshots.StateObjectImpl;

import java.util.Objects;

/**
 * Stand-in for Compose's SnapshotMutableStateImpl: the one object state behind mutableStateOf and
 * all the names its callers give it.
 */
public final class SnapshotMutableStateImpl extends StateObjectImpl implements R.e0_2, runtime.MutableStateRef {
    private final boolean structural;
    private volatile Object value;

    public SnapshotMutableStateImpl(Object value, Object policy) {
        this.value = value;
        // Any policy other than R.P_2.f falls back to identity comparison; Compose would ask the
        // policy itself.
        this.structural = policy == R.P_2.f;
    }

    @Override
    public Object getValue() {
        recordRead();
        return value;
    }

    @Override
    public void setValue(Object value) {
        Object old = this.value;
        if (structural ? Objects.equals(old, value) : old == value) {
            return;
        }
        this.value = value;
        recordWrite();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
