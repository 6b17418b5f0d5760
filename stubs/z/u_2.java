package z;

/** Stand-in: Compose's LazyListState under its shrunk name; the list composes every row, so it only keeps the index scrolled to. */
public final class u_2 {
    public int firstVisibleItemIndex;

    public u_2(int firstVisibleItemIndex) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
    }

    /** scrollToItem(index). */
    public static Object f(u_2 state, int index) {
        state.firstVisibleItemIndex = index;
        return kotlin.Unit.INSTANCE;
    }
}
