package b0;

/**
 * Stand-in for Compose's snapshot: an id, the ids it cannot see, observers of the state objects
 * read and written in it, and a pin that lasts until it is disposed. A snapshot made current on a
 * thread (makeCurrent) receives that thread's state reads and writes.
 */
public abstract class Snapshot {
    private final int id;
    private final SnapshotIdSet invalid;
    public boolean c;
    public int d;

    public Snapshot(int id, SnapshotIdSet invalid) {
        this.id = id;
        this.invalid = invalid;
        this.d = id != 0 ? SnapshotKt.trackPinning() : -1;
    }

    /** Disposes the snapshot and releases its pin. */
    public void c() {
        this.c = true;
        synchronized (SnapshotKt.b) {
            if (this.d >= 0) {
                SnapshotKt.u(this.d);
                this.d = -1;
            }
        }
    }

    public int d() {
        return id;
    }

    public SnapshotIdSet e() {
        return invalid;
    }

    /** The read observer. */
    public abstract v5.c_2 f();

    /** Whether state objects cannot be changed in this snapshot. */
    public abstract boolean g();

    /** The write observer. */
    public abstract v5.c_2 i();

    /** A nested snapshot was taken from this one. */
    public abstract void k();

    /** A nested snapshot of this one was disposed. */
    public abstract void l();

    /** State objects created so far count as initialised. */
    public abstract void m();

    /** Records a state object changed in this snapshot. */
    public abstract void n(StateObject state);

    /** Takes a read-only snapshot nested in this one, with an extra read observer. */
    public abstract Snapshot t(v5.c_2 readObserver);

    /** Makes this the current snapshot of the calling thread; returns the one it replaces. */
    public final Snapshot makeCurrent() {
        Snapshot previous = SnapshotKt.threadSnapshot.get();
        SnapshotKt.threadSnapshot.set(this);
        return previous;
    }

    public final void restoreCurrent(Snapshot previous) {
        SnapshotKt.threadSnapshot.set(previous);
    }
}
