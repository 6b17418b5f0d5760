/*
 * Suspend block that writes one string under ImageUtils.USER_NAME in a DataStore
 * MutablePreferences. i creates a fresh instance tied to the preferences it receives and runs it
 * with Unit; no step suspends, so Unit comes straight back.
 */
package app.peng.photo;

/**
 * Stores the account name.
 */
public final class SaveUserNameAction extends suspend.SuspendLambda implements v5.e_2<Object, Object, Object> {
    public final String value;
    public Object preferences;

    public SaveUserNameAction(String value, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((SaveUserNameAction) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The name is copied into the new instance, as each run works on its own copy bound to a
        // single preferences object.
        SaveUserNameAction saveUserNameAction = new SaveUserNameAction(this.value, continuation);
        saveUserNameAction.preferences = obj;
        return saveUserNameAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the block was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.preferences).set(ImageUtils.USER_NAME, this.value);
        return kotlin.Unit.INSTANCE;
    }
}
