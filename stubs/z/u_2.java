package z;

/** Stand-in: Compose's LazyListState under its shrunk name; the list composes every row, so it only keeps the index scrolled to, as state. */
public final class u_2 {
    private final androidx.compose.runtime.SnapshotMutableIntStateImpl index;

    public u_2(int firstVisibleItemIndex) {
        this.index = new androidx.compose.runtime.SnapshotMutableIntStateImpl(firstVisibleItemIndex);
    }

    public int getFirstVisibleItemIndex() {
        return index.getIntValue();
    }

    /** scrollToItem(index). */
    public static Object f(u_2 state, int index) {
        state.index.k(index);
        return kotlin.Unit.INSTANCE;
    }
}
