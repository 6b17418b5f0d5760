package b0;

/**
 * Stand-in for Compose's transparent observer mutable snapshot: adds observers to its parent (the
 * global snapshot when it has none) and hands everything else to it.
 */
public final class TransparentObserverMutableSnapshot extends MutableSnapshot {
    private final MutableSnapshot parent;
    private final boolean mergeParentObservers;
    private final boolean ownsParent;

    public TransparentObserverMutableSnapshot(MutableSnapshot parent, v5.c_2 readObserver, v5.c_2 writeObserver,
            boolean mergeParentObservers, boolean ownsParent) {
        super(0, SnapshotIdSet.e,
                SnapshotKt.l(readObserver, (parent != null ? parent : SnapshotKt.global()).f(), mergeParentObservers),
                SnapshotKt.mergedWriteObserver(writeObserver, (parent != null ? parent : SnapshotKt.global()).i()));
        this.parent = parent;
        this.mergeParentObservers = mergeParentObservers;
        this.ownsParent = ownsParent;
    }

    private MutableSnapshot current() {
        return parent != null ? parent : SnapshotKt.global();
    }

    @Override
    public void c() {
        this.c = true;
        if (ownsParent && parent != null) {
            parent.c();
        }
    }

    @Override
    public int d() {
        return current().d();
    }

    @Override
    public SnapshotIdSet e() {
        return current().e();
    }

    @Override
    boolean hasPendingChanges() {
        return current().hasPendingChanges();
    }

    @Override
    public SnapshotApplyResult v() {
        return current().v();
    }

    @Override
    public void n(StateObject state) {
        current().n(state);
    }

    @Override
    public void m() {
        current().m();
    }

    @Override
    public void k() {
        SnapshotApplyResult.g();
    }

    @Override
    public void l() {
        SnapshotApplyResult.g();
    }

    @Override
    public Snapshot t(v5.c_2 readObserver) {
        v5.c_2 merged = SnapshotKt.l(readObserver, f(), true);
        return mergeParentObservers ? current().t(merged) : SnapshotKt.h(current().t(null), merged, true);
    }

    @Override
    public MutableSnapshot B(v5.c_2 readObserver, v5.c_2 writeObserver) {
        return current().B(SnapshotKt.l(readObserver, f(), true), SnapshotKt.mergedWriteObserver(writeObserver, i()));
    }
}
