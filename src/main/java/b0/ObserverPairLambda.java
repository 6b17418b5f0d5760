/*
 * A one-argument function whose work is picked by kind. Kind 0 turns an id set into a new
 * MutableSnapshot with a fresh id and the two held functions. Every other kind calls both held
 * functions with the same argument and returns Unit.
 */
package b0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ObserverPairLambda extends Lambda implements v5.c_2 {
    public final int kind;
    public final v5.c_2 first;
    public final v5.c_2 second;

    public ObserverPairLambda(v5.c_2 first, v5.c_2 second, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a(Object arg) {
        switch (this.kind) {
            case 0:
                SnapshotIdSet ids = (SnapshotIdSet) arg;
                int id;
                // take the next id under the shared lock
                synchronized (SnapshotKt.b) {
                    // This is a post-increment: with d at 5, the snapshot gets id 5 and the
                    // counter is left at 6.
                    id = SnapshotKt.d++;
                }
                v5.c_2 first = this.first;
                v5.c_2 second = this.second;
                return new MutableSnapshot(id, ids, first, second);
            case 1:
                // Both functions run, first before second. An exception in the first skips the
                // second.
                this.first.a(arg);
                this.second.a(arg);
                return Unit.INSTANCE;
            default:
                this.first.a(arg);
                this.second.a(arg);
                return Unit.INSTANCE;
        }
    }
}
