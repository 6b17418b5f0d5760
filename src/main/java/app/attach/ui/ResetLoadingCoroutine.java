/*
 * Coroutine body that sets the held loading state to false and completes without suspending. Both
 * i and create build new instances over the same state.
 */
package app.attach.ui;

public final class ResetLoadingCoroutine extends suspend.SuspendLambda implements v5.e_2 {
    public final R.W_2 $loadingState$delegate;

    public ResetLoadingCoroutine(R.W_2 loadingState, kotlin.coroutines.Continuation cVar) {
        super(2, cVar);
        this.$loadingState$delegate = loadingState;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // A fresh instance bound to the given continuation runs at once with Unit as input; i
        // returns Unit whatever invokeSuspend returns.
        ResetLoadingCoroutine coroutine = (ResetLoadingCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation cVar) {
        return new ResetLoadingCoroutine(this.$loadingState$delegate, cVar);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, before the state is set to false.
        kotlin.ResultKt.throwOnFailure(obj);
        Boolean value = Boolean.FALSE;
        this.$loadingState$delegate.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
