package b0;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import R.S_2;
import S2.D_2;
import v5.Function1;

/**
 * Stand-in for Compose's mutable snapshot. State objects hold a single value, so a change shows at
 * once everywhere; the snapshot collects the objects changed in it, and applying it hands them to
 * the apply observers (n_2.registerApplyObserver).
 */
public class d_2 extends h_2 {
    /** The read observer. */
    public final Function1 e;
    private final Function1 writeObserver;
    Set<u_2> modified;
    boolean applied;

    public d_2(int id, l_2 invalid, Function1 readObserver, Function1 writeObserver) {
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
    public d_2 B(Function1 readObserver, Function1 writeObserver) {
        validateUsable();
        int id;
        synchronized (n_2.b) {
            id = n_2.d++;
            n_2.openSnapshots = n_2.openSnapshots.set(id);
        }
        return new NestedMutableSnapshot(id, e(), n_2.l(readObserver, this.e, true),
                n_2.mergedWriteObserver(writeObserver, this.writeObserver), this);
    }

    /** Applies the changes: the global snapshot's pending ones are sent first, then this one's. */
    public r_2 v() {
        validateUsable();
        synchronized (n_2.b) {
            n_2.openSnapshots = n_2.openSnapshots.clear(d());
            this.applied = true;
        }
        n_2.a();
        n_2.notifyApplied(this.modified, this);
        return r_2.SUCCESS;
    }

    @Override
    public void c() {
        if (!this.c) {
            super.c();
            synchronized (n_2.b) {
                n_2.openSnapshots = n_2.openSnapshots.clear(d());
            }
        }
    }

    @Override
    public Function1 f() {
        return e;
    }

    @Override
    public boolean g() {
        return false;
    }

    @Override
    public Function1 i() {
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
    public void n(u_2 state) {
        if (modified == null) {
            modified = Collections.newSetFromMap(new IdentityHashMap<>());
        }
        modified.add(state);
    }

    @Override
    public h_2 t(Function1 readObserver) {
        validateUsable();
        return (h_2) new S_2(1, new D_2(1, n_2.l(readObserver, this.e, true))).a(e());
    }
}
