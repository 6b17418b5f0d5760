package app.common;

/** A value read for snapshotFlow; kind 7: whether the list is scrolled to its first (oldest) row. */
public final class ValueProvider implements v5.a_2 {
    public final int kind;
    public final Object target;

    public ValueProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b() {
        return ((z.u_2) this.target).getFirstVisibleItemIndex() == 0;
    }
}
