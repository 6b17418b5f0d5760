/*
 * A snapshot that supplies its own read observer but forwards id, invalid set, flag queries,
 * notifications and state registration to u(), its parent or the current SnapshotKt.i value. The
 * read observer is resolved once in the constructor. Disposing it marks it closed and also
 * disposes the parent only when ownsPreviousSnapshot is set. Nested snapshots are created from u()
 * and given a merged observer.
 */
package b0;

/**
 * Wraps a parent, or the value of SnapshotKt.i when the parent is null. Most calls are forwarded to u().
 */
public final class TransparentObserverSnapshot extends Snapshot {
    public final Snapshot previousSnapshot;
    /**
     * When true, c() also disposes the parent, so ownership must be set only by the creator that
     * expects the parent to go away with this snapshot.
     */
    public final boolean ownsPreviousSnapshot;
    public v5.c_2 readObserver;
    public final long threadId;

    public TransparentObserverSnapshot(Snapshot parent, v5.c_2 observer, boolean disposeParent) {
        // The id 0 and set passed here are placeholders for the base class; d() and e() report
        // u()'s values instead.
        super(0, SnapshotIdSet.e);
        this.previousSnapshot = parent;
        this.ownsPreviousSnapshot = disposeParent;
        v5.c_2 parentObserver;
        // Observer fallback: the parent's f(), and if there is no parent or it has no observer,
        // the e field of the GlobalSnapshot in SnapshotKt.i.
        if (parent == null || (parentObserver = parent.f()) == null) {
            parentObserver = ((GlobalSnapshot) SnapshotKt.i.get()).e;
        }
        // merge is false, so only the given observer is kept: the parent's (or the global snapshot's) is dropped
        this.readObserver = SnapshotKt.l(observer, parentObserver, false);
        this.threadId = R.d_2.A();
    }

    @Override
    public final void c() {
        // The closed flag is set even when the parent is not owned, or is null, and so is not
        // disposed.
        this.c = true;
        if (this.ownsPreviousSnapshot) {
            Snapshot parent = this.previousSnapshot;
            if (parent != null) {
                parent.c();
            }
        }
    }

    @Override
    public final int d() {
        return u().d();
    }

    @Override
    public final SnapshotIdSet e() {
        return u().e();
    }

    @Override
    public final v5.c_2 f() {
        return this.readObserver;
    }

    @Override
    public final boolean g() {
        return u().g();
    }

    @Override
    public final v5.c_2 i() {
        // No write observer is exposed, whatever the parent has.
        return null;
    }

    @Override
    public final void k() {
        SnapshotApplyResult.g();
        throw null;
    }

    @Override
    public final void l() {
        SnapshotApplyResult.g();
        throw null;
    }

    @Override
    public final void m() {
        u().m();
    }

    @Override
    public final void n(StateObject state) {
        u().n(state);
    }

    @Override
    public final Snapshot t(v5.c_2 observer) {
        // Unlike the constructor, merge is true here, so the new observer is combined with this
        // snapshot's own.
        v5.c_2 merged = SnapshotKt.l(observer, this.readObserver, true);
        // The nested snapshot is taken from u() with no observer of its own, then wrapped by
        // SnapshotKt.h with the merged observer.
        return SnapshotKt.h(u().t(null), merged, true);
    }

    public final Snapshot u() {
        Snapshot parent = this.previousSnapshot;
        if (parent == null) {
            // With no parent, SnapshotKt.i is read on every call, so forwarding follows its
            // current value rather than the one seen at construction.
            parent = (Snapshot) SnapshotKt.i.get();
        }
        return parent;
    }
}
