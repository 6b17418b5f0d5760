package b0;

import v5.Function1;

/**
 * Stand-in for Compose's transparent observer mutable snapshot: adds observers to its parent (the
 * global snapshot when it has none) and hands everything else to it.
 */
public final class TransparentObserverMutableSnapshot extends d_2 {
    private final d_2 parent;
    private final boolean mergeParentObservers;
    private final boolean ownsParent;

    public TransparentObserverMutableSnapshot(d_2 parent, Function1 readObserver, Function1 writeObserver,
            boolean mergeParentObservers, boolean ownsParent) {
        super(0, l_2.e,
                n_2.l(readObserver, (parent != null ? parent : n_2.global()).f(), mergeParentObservers),
                n_2.mergedWriteObserver(writeObserver, (parent != null ? parent : n_2.global()).i()));
        this.parent = parent;
        this.mergeParentObservers = mergeParentObservers;
        this.ownsParent = ownsParent;
    }

    private d_2 current() {
        return parent != null ? parent : n_2.global();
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
    public l_2 e() {
        return current().e();
    }

    @Override
    boolean hasPendingChanges() {
        return current().hasPendingChanges();
    }

    @Override
    public r_2 v() {
        return current().v();
    }

    @Override
    public void n(u_2 state) {
        current().n(state);
    }

    @Override
    public void m() {
        current().m();
    }

    @Override
    public void k() {
        r_2.g();
    }

    @Override
    public void l() {
        r_2.g();
    }

    @Override
    public h_2 t(Function1 readObserver) {
        Function1 merged = n_2.l(readObserver, f(), true);
        return mergeParentObservers ? current().t(merged) : n_2.h(current().t(null), merged, true);
    }

    @Override
    public d_2 B(Function1 readObserver, Function1 writeObserver) {
        return current().B(n_2.l(readObserver, f(), true), n_2.mergedWriteObserver(writeObserver, i()));
    }
}
