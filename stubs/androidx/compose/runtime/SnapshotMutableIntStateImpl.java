/*
 * Writes land in one volatile field, visible to every snapshot at once, unlike Compose.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.snapshots.StateObjectImpl;

/** Stand-in for Compose's SnapshotMutableIntStateImpl (mutableIntStateOf). */
public final class SnapshotMutableIntStateImpl extends StateObjectImpl implements R.a0_2, runtime.IntStateRef {
    private volatile int value;

    public SnapshotMutableIntStateImpl(int value) {
        this.value = value;
    }

    @Override
    public int getIntValue() {
        recordRead();
        return value;
    }

    @Override
    public int j() {
        return getIntValue();
    }

    @Override
    public void setIntValue(int value) {
        k(value);
    }

    @Override
    public void k(int value) {
        if (this.value != value) {
            this.value = value;
            recordWrite();
        }
    }
}
