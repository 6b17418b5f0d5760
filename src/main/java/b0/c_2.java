package b0;

import R.S_2;

import S2.D_2;

import java.util.List;

import v5.Function1;

import w5.Intrinsics;

public final class c_2 extends d_2 {
    // a single registered function is used as it is, several are wrapped in one that calls each
    private static Function1 createObserver() {
        Function1 observer;
        // This runs under n_2.b. An empty list is also wrapped, giving a function that calls
        // nothing.
        synchronized (n_2.b) {
            Object registered = n_2.h;
            Intrinsics.f(registered, "<this>");
            observer = (Function1) (((List) registered).size() == 1 ? ((List) registered).get(0) : null);
            if (observer == null) {
                observer = new a_2(0, registered);
            }
        }
        return observer;
    }

    @Override
    public final d_2 B(Function1 first, Function1 second) {
        return (d_2) (h_2) n_2.f(new S_2(1, new b_2(first, second, 0)));
    }

    @Override
    public final void c() {
        synchronized (n_2.b) {
            int id = this.d;
            // The id is released only once. -1 marks it as released, so later calls do nothing.
            if (id >= 0) {
                n_2.u(id);
                this.d = -1;
            }
        }
    }

    @Override
    public final void k() {
        // k and l never return normally.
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
        n_2.a();
    }

    @Override
    public final h_2 t(Function1 observer) {
        return (h_2) n_2.f(new S_2(1, new D_2(1, observer)));
    }

    @Override
    public final r_2 v() {
        // This always throws, so this instance is never applied through v().
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    public c_2(int id, l_2 ids) {
        super(id, ids, null, createObserver());
    }
}
