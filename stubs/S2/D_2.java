package S2;

import b0.ReadonlySnapshot;
import b0.SnapshotIdSet;
import b0.SnapshotKt;

/**
 * The shrinker's merged lambda; kind 1, the only one called, makes a read-only snapshot with the
 * next id over the given invalid ids.
 */
public final class D_2 implements v5.c_2 {
    private final int kind;
    private final v5.c_2 readObserver;

    public D_2(int kind, v5.c_2 readObserver) {
        this.kind = kind;
        this.readObserver = readObserver;
    }

    @Override
    public Object a(Object invalid) {
        int id;
        synchronized (SnapshotKt.b) {
            id = SnapshotKt.d++;
        }
        return new ReadonlySnapshot(id, (SnapshotIdSet) invalid, readObserver);
    }
}
