package R;

import b0.h_2;
import b0.l_2;
import b0.n_2;
import v5.Function1;

/**
 * The shrinker's merged snapshot-system lambda; kind 1, the only one called, takes a new snapshot
 * with block and marks its id open.
 */
public final class S_2 implements Function1 {
    private final int kind;
    private final Function1 block;

    public S_2(int kind, Function1 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object a(Object invalid) {
        h_2 snapshot = (h_2) block.a(invalid);
        synchronized (n_2.b) {
            n_2.openSnapshots = n_2.openSnapshots.set(snapshot.d());
        }
        return snapshot;
    }
}
