package b0;

import R.S_2;
import S2.D_2;

/** Stand-in for Compose's read-only snapshot: it observes reads and refuses changes. */
public final class ReadonlySnapshot extends Snapshot {
    private final v5.c_2 readObserver;

    public ReadonlySnapshot(int id, SnapshotIdSet invalid, v5.c_2 readObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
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
        return readObserver;
    }

    @Override
    public boolean g() {
        return true;
    }

    @Override
    public v5.c_2 i() {
        return null;
    }

    /**
     * Empty here, unlike Compose, which counts nested snapshots so that a read-only snapshot stays
     * pinned until all nested ones are disposed.
     */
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
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public Snapshot t(v5.c_2 readObserver) {
        if (this.c) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
        return (Snapshot) new S_2(1, new D_2(1, SnapshotKt.l(readObserver, this.readObserver, true))).a(e());
    }
}
