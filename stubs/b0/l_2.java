package b0;

import java.util.BitSet;

/** Stand-in for Compose's snapshot id set: an immutable set of snapshot ids. */
public final class l_2 {
    public static final l_2 e = new l_2(new BitSet());

    private final BitSet ids;

    private l_2(BitSet ids) {
        this.ids = ids;
    }

    public boolean get(int id) {
        return ids.get(id);
    }

    public l_2 set(int id) {
        BitSet copy = (BitSet) ids.clone();
        copy.set(id);
        return new l_2(copy);
    }

    public l_2 clear(int id) {
        if (!ids.get(id)) {
            return this;
        }
        BitSet copy = (BitSet) ids.clone();
        copy.clear(id);
        return new l_2(copy);
    }
}
