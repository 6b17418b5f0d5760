package b0;

import v5.Function1;

/**
 * Wraps a parent, or the value of n_2.i when the parent is null. Most calls are forwarded to u().
 */
public final class A_2 extends h_2 {
    public final h_2 e;
    public final boolean f;
    public Function1 g;
    public final long h;

    public A_2(h_2 parent, Function1 observer, boolean disposeParent) {
        super(0, l_2.e);
        this.e = parent;
        this.f = disposeParent;
        Function1 parentObserver;
        if (parent == null || (parentObserver = parent.f()) == null) {
            parentObserver = ((c_2) n_2.i.get()).e;
        }
        // merges the given observer with the parent's, or the global snapshot's when there is no parent
        this.g = n_2.l(observer, parentObserver, false);
        this.h = R.d_2.A();
    }

    @Override
    public final void c() {
        // This instance is always marked closed. The parent is closed only when disposeParent was
        // true.
        this.c = true;
        if (this.f) {
            h_2 parent = this.e;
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
    public final l_2 e() {
        return u().e();
    }

    @Override
    public final Function1 f() {
        return this.g;
    }

    @Override
    public final boolean g() {
        return u().g();
    }

    @Override
    public final Function1 i() {
        return null;
    }

    @Override
    public final void k() {
        r_2.g();
        throw null;
    }

    @Override
    public final void l() {
        r_2.g();
        throw null;
    }

    @Override
    public final void m() {
        u().m();
    }

    @Override
    public final void n(u_2 state) {
        u().n(state);
    }

    @Override
    public final h_2 t(Function1 observer) {
        // The new observer is merged with this one's own. The parent's t receives null.
        Function1 merged = n_2.l(observer, this.g, true);
        return n_2.h(u().t(null), merged, true);
    }

    /**
     * The fallback is read on every call, not captured at construction.
     */
    public final h_2 u() {
        h_2 parent = this.e;
        if (parent == null) {
            parent = (h_2) n_2.i.get();
        }
        return parent;
    }
}
