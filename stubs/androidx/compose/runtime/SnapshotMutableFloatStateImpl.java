/*
 * One volatile field serves every snapshot, so a write is seen everywhere at once, unlike
 * Compose's per-snapshot state records.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.snapshots.StateObjectImpl;

/** Stand-in for Compose's SnapshotMutableFloatStateImpl (mutableFloatStateOf). */
public final class SnapshotMutableFloatStateImpl extends StateObjectImpl
        implements MutableFloatState, R.Z_2, runtime.MutableFloatStateRef, runtime.FloatState, runtime.FloatStateRef {
    private volatile float value;

    public SnapshotMutableFloatStateImpl(float value) {
        this.value = value;
    }

    @Override
    public float getFloatValue() {
        recordRead();
        return value;
    }

    @Override
    public void setFloatValue(float value) {
        if (this.value != value) {
            this.value = value;
            recordWrite();
        }
    }

    @Override
    public Float getValue() {
        return getFloatValue();
    }

    @Override
    public void setValue(Float value) {
        setFloatValue(value);
    }

    @Override
    public float j() {
        return getFloatValue();
    }

    @Override
    public void k(float value) {
        setFloatValue(value);
    }

    @Override
    public float floatValue() {
        return getFloatValue();
    }
}
