/*
 * Suspend block that writes one string under ImageUtils.CDN_BASE in a DataStore
 * MutablePreferences. i binds a fresh copy to the preferences it receives and runs it with Unit;
 * the body never suspends and returns Unit.
 */
package app.peng.photo;

/**
 * Stores the CDN base.
 */
public final class SaveCdnBaseAction extends suspend.SuspendLambda implements v5.e_2<Object, Object, Object> {
    public Object preferences;
    public final String value;

    public SaveCdnBaseAction(String value, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((SaveCdnBaseAction) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The value is carried into the new instance because each run works on its own copy bound
        // to one preferences object.
        SaveCdnBaseAction saveCdnBaseAction = new SaveCdnBaseAction(this.value, continuation);
        saveCdnBaseAction.preferences = obj;
        return saveCdnBaseAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the block was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.preferences).set(ImageUtils.CDN_BASE, this.value);
        return kotlin.Unit.INSTANCE;
    }
}
