package b0;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import R.S_2;
import S2.D_2;

/**
 * Stand-in for Compose's mutable snapshot. State objects hold a single value, so a change shows at
 * once everywhere; the snapshot collects the objects changed in it, and applying it hands them to
 * the apply observers (SnapshotKt.registerApplyObserver).
 */
public class MutableSnapshot extends Snapshot {
    /** The read observer. */
    public final v5.c_2 e;
    private final v5.c_2 writeObserver;
    Set<StateObject> modified;
    boolean applied;

    public MutableSnapshot(int id, SnapshotIdSet invalid, v5.c_2 readObserver, v5.c_2 writeObserver) {
        super(id, invalid);
        this.e = readObserver;
        this.writeObserver = writeObserver;
    }

    final void validateUsable() {
        if (this.c) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
        if (this.applied) {
            throw new IllegalStateException("Unsupported operation on an applied snapshot");
        }
    }

    /** Takes a mutable snapshot nested in this one; applying it moves its changes into this one. */
    public MutableSnapshot B(v5.c_2 readObserver, v5.c_2 writeObserver) {
        validateUsable();
        int id;
        synchronized (SnapshotKt.b) {
            id = SnapshotKt.d++;
            SnapshotKt.openSnapshots = SnapshotKt.openSnapshots.set(id);
        }
        return new NestedMutableSnapshot(id, e(), SnapshotKt.l(readObserver, this.e, true),
                SnapshotKt.mergedWriteObserver(writeObserver, this.writeObserver), this);
    }

    /** Applies the changes: the global snapshot's pending ones are sent first, then this one's. */
    public SnapshotApplyResult v() {
        validateUsable();
        synchronized (SnapshotKt.b) {
            SnapshotKt.openSnapshots = SnapshotKt.openSnapshots.clear(d());
            this.applied = true;
        }
        SnapshotKt.a();
        SnapshotKt.notifyApplied(this.modified, this);
        return SnapshotApplyResult.SUCCESS;
    }

    @Override
    public void c() {
        if (!this.c) {
            super.c();
            synchronized (SnapshotKt.b) {
                SnapshotKt.openSnapshots = SnapshotKt.openSnapshots.clear(d());
            }
        }
    }

    @Override
    public v5.c_2 f() {
        return e;
    }

    @Override
    public boolean g() {
        return false;
    }

    @Override
    public v5.c_2 i() {
        return writeObserver;
    }

    boolean hasPendingChanges() {
        return modified != null && !modified.isEmpty();
    }

    // Nested snapshots need no bookkeeping here: no per-snapshot copies of state are kept.
    @Override
    public void k() {
    }

    @Override
    public void l() {
    }

    @Override
    public void m() {
    }

    @Override
    public void n(StateObject state) {
        if (modified == null) {
            modified = Collections.newSetFromMap(new IdentityHashMap<>());
        }
        modified.add(state);
    }

    @Override
    public Snapshot t(v5.c_2 readObserver) {
        validateUsable();
        return (Snapshot) new S_2(1, new D_2(1, SnapshotKt.l(readObserver, this.e, true))).a(e());
    }
}
