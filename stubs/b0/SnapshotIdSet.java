package b0;

import java.util.BitSet;

/** Stand-in for Compose's snapshot id set: an immutable set of snapshot ids. */
public final class SnapshotIdSet {
    public static final SnapshotIdSet e = new SnapshotIdSet(new BitSet());

    private final BitSet ids;

    private SnapshotIdSet(BitSet ids) {
        this.ids = ids;
    }

    public boolean get(int id) {
        return ids.get(id);
    }

    /**
     * Always copies, even when id is already present; Compose's set then returns this.
     */
    public SnapshotIdSet set(int id) {
        BitSet copy = (BitSet) ids.clone();
        copy.set(id);
        return new SnapshotIdSet(copy);
    }

    public SnapshotIdSet clear(int id) {
        if (!ids.get(id)) {
            return this;
        }
        BitSet copy = (BitSet) ids.clone();
        copy.clear(id);
        return new SnapshotIdSet(copy);
    }
}
