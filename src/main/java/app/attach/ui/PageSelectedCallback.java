package app.attach.ui;

/**
 * Callback tied to one pager page. $index is fixed when the callback is created.
 */
public final class PageSelectedCallback implements v5.c_2 {
    public final int $index;
    public final B.e_2 $pagerState;
    public final R.W_2 $selectedState;

    public PageSelectedCallback(int index, B.e_2 pagerState, R.W_2 selectedState) {
        this.$index = index;
        this.$pagerState = pagerState;
        this.$selectedState = selectedState;
    }

    @Override
    public final Object a(Object obj) {
        Boolean value = (Boolean) obj;
        // A null argument throws NullPointerException here when it is unboxed.
        value.booleanValue();
        int currentPage = this.$pagerState.j();
        // Only the page currently shown updates the shared state
        if (this.$index == currentPage) {
            this.$selectedState.setValue(value);
        }
        return i5.y_2.a;
    }
}
