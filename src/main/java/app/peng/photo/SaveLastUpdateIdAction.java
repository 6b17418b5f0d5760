/*
 * Suspend block that stores a long under ImageUtils.LAST_UPDATE_ID in a DataStore
 * MutablePreferences. i binds a fresh instance to the preferences it is handed and runs it with
 * Unit; the body never suspends and returns Unit.
 */
package app.peng.photo;

/**
 * Stores the last seen update id.
 */
public final class SaveLastUpdateIdAction extends suspend.SuspendLambda implements v5.e_2<Object, Object, Object> {
    public final long value;
    public Object preferences;

    public SaveLastUpdateIdAction(long value, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((SaveLastUpdateIdAction) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The id is passed on to the new instance, because each run operates on its own copy bound
        // to one preferences object.
        SaveLastUpdateIdAction saveLastUpdateIdAction = new SaveLastUpdateIdAction(this.value, continuation);
        saveLastUpdateIdAction.preferences = obj;
        return saveLastUpdateIdAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption before the long is boxed into a Long and stored.
        kotlin.ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.preferences).set(ImageUtils.LAST_UPDATE_ID, new Long(this.value));
        return kotlin.Unit.INSTANCE;
    }
}
