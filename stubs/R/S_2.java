package R;

import b0.Snapshot;
import b0.SnapshotIdSet;
import b0.SnapshotKt;

/**
 * The shrinker's merged snapshot-system lambda; kind 1, the only one called, takes a new snapshot
 * with block and marks its id open.
 */
public final class S_2 implements v5.c_2 {
    private final int kind;
    private final v5.c_2 block;

    public S_2(int kind, v5.c_2 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object a(Object invalid) {
        Snapshot snapshot = (Snapshot) block.a(invalid);
        synchronized (SnapshotKt.b) {
            SnapshotKt.openSnapshots = SnapshotKt.openSnapshots.set(snapshot.d());
        }
        return snapshot;
    }
}
