package app.attach.ui;

/**
 * Coroutine whose body only sets the loading state to false.
 */
public final class ResetLoadingCoroutine extends o5.i_2 implements v5.e_2 {
    public final R.W_2 $loadingState$delegate;

    public ResetLoadingCoroutine(R.W_2 loadingState, m5.c_2 cVar) {
        super(2, cVar);
        this.$loadingState$delegate = loadingState;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // p creates a new instance for each continuation, so every call runs on its own copy.
        ResetLoadingCoroutine coroutine = (ResetLoadingCoroutine) p((H5.A_2) obj, (m5.c_2) obj2);
        i5.y_2 unit = i5.y_2.a;
        coroutine.s(unit);
        return unit;
    }

    @Override
    public final m5.c_2 p(Object obj, m5.c_2 cVar) {
        return new ResetLoadingCoroutine(this.$loadingState$delegate, cVar);
    }

    @Override
    public final Object s(Object obj) {
        n5.a_2 suspended = n5.a_2.COROUTINE_SUSPENDED;
        a.a_2.N(obj);
        Boolean value = Boolean.FALSE;
        // The body never suspends. The suspension marker is read but never returned.
        this.$loadingState$delegate.setValue(value);
        return i5.y_2.a;
    }
}
