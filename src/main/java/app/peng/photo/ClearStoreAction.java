/*
 * Suspend block that empties a DataStore MutablePreferences. i binds a fresh instance to the
 * preferences it receives and runs it at once with Unit; the body never suspends, so it returns
 * Unit instead of the suspension marker.
 */
package app.peng.photo;

/**
 * Removes every stored preference.
 */
public final class ClearStoreAction extends suspend.SuspendLambda implements v5.e_2<Object, Object, Object> {
    public Object preferences;

    public ClearStoreAction(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((ClearStoreAction) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Arity 2: the block takes the preferences and the continuation.
        ClearStoreAction clearStoreAction = new ClearStoreAction(2, continuation);
        clearStoreAction.preferences = obj;
        return clearStoreAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences mutablePreferences = (androidx.datastore.preferences.core.MutablePreferences) this.preferences;
        // Throws if this preferences object has been frozen, so nothing is ever cleared on a
        // read-only snapshot.
        mutablePreferences.checkNotFrozen();
        mutablePreferences.preferencesMap.clear();
        return kotlin.Unit.INSTANCE;
    }
}
