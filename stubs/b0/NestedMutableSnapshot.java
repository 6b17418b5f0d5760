package b0;

/** Stand-in for Compose's nested mutable snapshot: applying it moves its changes into its parent. */
final class NestedMutableSnapshot extends MutableSnapshot {
    private final MutableSnapshot parent;

    NestedMutableSnapshot(int id, SnapshotIdSet invalid, v5.c_2 readObserver, v5.c_2 writeObserver, MutableSnapshot parent) {
        super(id, invalid, readObserver, writeObserver);
        this.parent = parent;
    }

    @Override
    public SnapshotApplyResult v() {
        validateUsable();
        if (parent.applied || parent.c) {
            return new SnapshotApplyResult(this);
        }
        // Unlike Compose, conflicting writes made in the parent are not checked, so this always
        // succeeds.
        synchronized (SnapshotKt.b) {
            if (modified != null) {
                for (StateObject state : modified) {
                    parent.n(state);
                }
            }
            SnapshotKt.openSnapshots = SnapshotKt.openSnapshots.clear(d());
            this.applied = true;
        }
        return SnapshotApplyResult.SUCCESS;
    }
}
