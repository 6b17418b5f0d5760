package b0;

import i5.Unit;

import v5.Function1;

import w5.Lambda;

public final class ObserverPairLambda extends Lambda implements Function1 {
    public final int b;
    public final Function1 c;
    public final Function1 d;

    public ObserverPairLambda(Function1 first, Function1 second, int kind) {
        super(1);
        this.b = kind;
        this.c = first;
        this.d = second;
    }

    @Override
    public final Object a(Object arg) {
        switch (this.b) {
            case 0:
                SnapshotIdSet ids = (SnapshotIdSet) arg;
                int id;
                // take the next id under the shared lock
                synchronized (SnapshotKt.b) {
                    id = SnapshotKt.d++;
                }
                Function1 first = this.c;
                Function1 second = this.d;
                return new MutableSnapshot(id, ids, first, second);
            case 1:
                // Both functions run, first before second. An exception in the first skips the
                // second.
                this.c.a(arg);
                this.d.a(arg);
                return Unit.a;
            default:
                this.c.a(arg);
                this.d.a(arg);
                return Unit.a;
        }
    }
}
