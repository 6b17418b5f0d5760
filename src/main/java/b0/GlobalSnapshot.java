/*
 * The root snapshot: its observer is built at construction from the function list in SnapshotKt.h,
 * under the monitor of SnapshotKt.b. Nested snapshots from B and t are created through
 * SnapshotKt.f with an S_2 wrapping the given observers. c gives its id to SnapshotKt.u once and
 * then marks it with -1. v always throws, because the global snapshot cannot be applied directly.
 */
package b0;

import R.S_2;

import S2.D_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GlobalSnapshot extends MutableSnapshot {
    // a single registered function is used as it is, several are wrapped in one that calls each
    private static v5.c_2 createObserver() {
        v5.c_2 observer;
        // This runs under SnapshotKt.b. An empty list is also wrapped, giving a function that calls
        // nothing.
        synchronized (SnapshotKt.b) {
            Object registered = SnapshotKt.h;
            Intrinsics.checkNotNullParameter(registered, "<this>");
            observer = (v5.c_2) (((List) registered).size() == 1 ? ((List) registered).get(0) : null);
            if (observer == null) {
                observer = new CapturedValueLambda(0, registered);
            }
        }
        return observer;
    }

    @Override
    public final MutableSnapshot B(v5.c_2 first, v5.c_2 second) {
        // Both observers are paired by ObserverPairLambda before being handed to SnapshotKt.f, and
        // the result is cast to MutableSnapshot.
        return (MutableSnapshot) (Snapshot) SnapshotKt.f(new S_2(1, new ObserverPairLambda(first, second, 0)));
    }

    @Override
    public final void c() {
        synchronized (SnapshotKt.b) {
            int id = this.d;
            // A negative id means it was already released, so calling c again does nothing.
            if (id >= 0) {
                SnapshotKt.u(id);
                this.d = -1;
            }
        }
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
        SnapshotKt.a();
    }

    @Override
    public final Snapshot t(v5.c_2 observer) {
        return (Snapshot) SnapshotKt.f(new S_2(1, new D_2(1, observer)));
    }

    @Override
    public final SnapshotApplyResult v() {
        // Unconditional: any caller that tries to apply this snapshot gets an
        // IllegalStateException.
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    public GlobalSnapshot(int id, SnapshotIdSet ids) {
        // The observer is computed once here: with exactly one registration that function stays
        // fixed, otherwise the wrapper iterates the list object it captured each time it runs.
        super(id, ids, null, createObserver());
    }
}
