/*
 * Suspend block that writes a whole login into a DataStore MutablePreferences: server URL, token,
 * user id, user name and user number. i binds a fresh instance to the given preferences and runs
 * it at once; the body never suspends and returns Unit.
 */
package app.peng.photo;

/**
 * Stores a new login and resets the last seen update id.
 */
public final class SaveSnapshotAction extends suspend.SuspendLambda implements v5.e_2<Object, Object, Object> {
    public final String serverUrl;
    public final String token;
    public final long userId;
    public final String userName;
    public final String userNumber;
    public Object preferences;

    public SaveSnapshotAction(String serverUrl, String token, long userId, String userName, String userNumber, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.serverUrl = serverUrl;
        this.token = token;
        this.userId = userId;
        this.userName = userName;
        this.userNumber = userNumber;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((SaveSnapshotAction) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // All five login values move into the new instance, since each run works on a copy bound
        // to one preferences object.
        SaveSnapshotAction saveSnapshotAction = new SaveSnapshotAction(this.serverUrl, this.token, this.userId, this.userName, this.userNumber, continuation);
        saveSnapshotAction.preferences = obj;
        return saveSnapshotAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.datastore.preferences.core.Preferences.Key preferencesKey = ImageUtils.SERVER_URL;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption before anything is written.
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences mutablePreferences = (androidx.datastore.preferences.core.MutablePreferences) this.preferences;
        mutablePreferences.set(preferencesKey, this.serverUrl);
        mutablePreferences.set(ImageUtils.TOKEN, this.token);
        mutablePreferences.set(ImageUtils.USER_ID, new Long(this.userId));
        mutablePreferences.set(ImageUtils.USER_NAME, this.userName);
        mutablePreferences.set(ImageUtils.USER_NUMBER, this.userNumber);
        // Setting LAST_UPDATE_ID to 0 in the same block as the new token means updates are counted
        // from zero for the new login instead of from the old session's position.
        mutablePreferences.set(ImageUtils.LAST_UPDATE_ID, new Long(0L));
        return kotlin.Unit.INSTANCE;
    }
}
