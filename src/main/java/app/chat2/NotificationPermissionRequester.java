package app.chat2;

import kotlinx.coroutines.CoroutineScope;

import android.os.Build;

/**
 * Coroutine block that asks the permission launcher for POST_NOTIFICATIONS; below API 33 it
 * completes without asking.
 */
public final class NotificationPermissionRequester extends suspend.SuspendLambda implements v5.e_2 {
    public final e.f_2 launcher;

    public NotificationPermissionRequester(e.f_2 launcher, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.launcher = launcher;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        // Each run goes through a fresh instance from p, which carries over only the launcher.
        NotificationPermissionRequester requester = (NotificationPermissionRequester) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        requester.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new NotificationPermissionRequester(this.launcher, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // the notification permission only exists from Android 13 (API 33) on
        if (Build.VERSION.SDK_INT >= 33) {
            this.launcher.T("android.permission.POST_NOTIFICATIONS");
        }
        return kotlin.Unit.INSTANCE;
    }
}
