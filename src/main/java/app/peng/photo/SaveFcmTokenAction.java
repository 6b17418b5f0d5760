/*
 * Suspend block that stores one string under ImageUtils.FCM_TOKEN in a DataStore
 * MutablePreferences. i makes a fresh instance bound to the given preferences and runs it at once
 * with Unit; nothing inside suspends, so Unit is returned.
 */
package app.peng.photo;

/**
 * Stores the push token.
 */
public final class SaveFcmTokenAction extends suspend.SuspendLambda implements v5.e_2<Object, Object, Object> {
    public Object preferences;
    public final String value;

    public SaveFcmTokenAction(String value, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((SaveFcmTokenAction) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The token value moves into the new instance, since every run works on a copy tied to one
        // preferences object.
        SaveFcmTokenAction saveFcmTokenAction = new SaveFcmTokenAction(this.value, continuation);
        saveFcmTokenAction.preferences = obj;
        return saveFcmTokenAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption before anything is written.
        kotlin.ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.preferences).set(ImageUtils.FCM_TOKEN, this.value);
        return kotlin.Unit.INSTANCE;
    }
}
