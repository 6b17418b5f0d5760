package app.attach.ui;

/**
 * Coroutine body. It sets loadingState to false only when clearOnStart is set. It has no
 * suspension points and finishes in a single step.
 */
public final class ClearLoadingCoroutine extends o5.i_2 implements v5.e_2 {
    public final boolean clearOnStart;
    public final R.W_2 loadingState;

    public ClearLoadingCoroutine(boolean clearOnStart, R.W_2 loadingState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.clearOnStart = clearOnStart;
        this.loadingState = loadingState;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((ClearLoadingCoroutine) p((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).s(i5.y_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation p(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets a fresh instance with the same fields, so the body always starts from the
        // beginning.
        return new ClearLoadingCoroutine(this.clearOnStart, this.loadingState, continuation);
    }

    @Override
    public final Object s(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.N(obj);
        if (this.clearOnStart) {
            Boolean value = Boolean.FALSE;
            this.loadingState.setValue(value);
        }
        return i5.y_2.a;
    }
}
