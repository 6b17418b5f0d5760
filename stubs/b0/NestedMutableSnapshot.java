package b0;

import v5.Function1;

/** Stand-in for Compose's nested mutable snapshot: applying it moves its changes into its parent. */
final class NestedMutableSnapshot extends d_2 {
    private final d_2 parent;

    NestedMutableSnapshot(int id, l_2 invalid, Function1 readObserver, Function1 writeObserver, d_2 parent) {
        super(id, invalid, readObserver, writeObserver);
        this.parent = parent;
    }

    @Override
    public r_2 v() {
        validateUsable();
        if (parent.applied || parent.c) {
            return new r_2(this);
        }
        synchronized (n_2.b) {
            if (modified != null) {
                for (u_2 state : modified) {
                    parent.n(state);
                }
            }
            n_2.openSnapshots = n_2.openSnapshots.clear(d());
            this.applied = true;
        }
        return r_2.SUCCESS;
    }
}
