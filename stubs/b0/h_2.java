package b0;

import v5.Function1;

/**
 * Stand-in for Compose's snapshot: an id, the ids it cannot see, observers of the state objects
 * read and written in it, and a pin that lasts until it is disposed. A snapshot made current on a
 * thread (makeCurrent) receives that thread's state reads and writes.
 */
public abstract class h_2 {
    private final int id;
    private final l_2 invalid;
    public boolean c;
    public int d;

    public h_2(int id, l_2 invalid) {
        this.id = id;
        this.invalid = invalid;
        this.d = id != 0 ? n_2.trackPinning() : -1;
    }

    /** Disposes the snapshot and releases its pin. */
    public void c() {
        this.c = true;
        synchronized (n_2.b) {
            if (this.d >= 0) {
                n_2.u(this.d);
                this.d = -1;
            }
        }
    }

    public int d() {
        return id;
    }

    public l_2 e() {
        return invalid;
    }

    /** The read observer. */
    public abstract Function1 f();

    /** Whether state objects cannot be changed in this snapshot. */
    public abstract boolean g();

    /** The write observer. */
    public abstract Function1 i();

    /** A nested snapshot was taken from this one. */
    public abstract void k();

    /** A nested snapshot of this one was disposed. */
    public abstract void l();

    /** State objects created so far count as initialised. */
    public abstract void m();

    /** Records a state object changed in this snapshot. */
    public abstract void n(u_2 state);

    /** Takes a read-only snapshot nested in this one, with an extra read observer. */
    public abstract h_2 t(Function1 readObserver);

    /** Makes this the current snapshot of the calling thread; returns the one it replaces. */
    public final h_2 makeCurrent() {
        h_2 previous = n_2.threadSnapshot.get();
        n_2.threadSnapshot.set(this);
        return previous;
    }

    public final void restoreCurrent(h_2 previous) {
        n_2.threadSnapshot.set(previous);
    }
}
