package app.attach.ui;

/**
 * Zoom callback tied to one pager page: the page's zoomed flag reaches the shared state only while
 * that page is shown. $index is fixed when the callback is created.
 */
public final class PageZoomCallback implements v5.c_2 {
    public final int $index;
    public final B.e_2 $pagerState;
    public final R.W_2 $zoomedState;

    public PageZoomCallback(int index, B.e_2 pagerState, R.W_2 zoomedState) {
        this.$index = index;
        this.$pagerState = pagerState;
        this.$zoomedState = zoomedState;
    }

    @Override
    public final Object a(Object obj) {
        Boolean value = (Boolean) obj;
        // A null argument throws NullPointerException here when it is unboxed.
        value.booleanValue();
        int currentPage = this.$pagerState.j();
        // Only the page currently shown updates the shared state
        if (this.$index == currentPage) {
            this.$zoomedState.setValue(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
