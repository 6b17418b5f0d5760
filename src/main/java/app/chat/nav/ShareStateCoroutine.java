/*
 * Consumes the share state only when it holds a Payload. ImageUtils.pendingShare is set before the
 * state is cleared and "share" is passed to D_2.l, so the static field already holds the payload
 * when the route goes out. A null state leaves pendingShare, the state and navigation untouched.
 * create binds a copy to a new continuation, and i runs invokeSuspend once and returns Unit.
 */
package app.chat.nav;

import kotlinx.coroutines.CoroutineScope;

import R.e0_2;

import R2.D_2;

import app.peng.photo.ImageUtils;
import app.peng.photo.Payload;

/**
 * Effect body for a pending share: it hands the payload to ImageUtils.pendingShare, clears the state
 * and opens the "share" route.
 */
public final class ShareStateCoroutine extends suspend.SuspendLambda implements v5.e_2 {
    public final e0_2 shareState;
    public final D_2 navController;

    public ShareStateCoroutine(e0_2 shareState, D_2 navController, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.shareState = shareState;
        this.navController = navController;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        ShareStateCoroutine coroutine = (ShareStateCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ShareStateCoroutine(shareState, navController, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // A value other than a Payload or null in the state fails this cast with
        // ClassCastException.
        Payload payload = (Payload) this.shareState.getValue();
        if (payload != null) {
            e0_2 shareState = this.shareState;
            D_2 navController = this.navController;
            ImageUtils.pendingShare = payload;
            shareState.setValue(null);
            D_2.l(navController, "share", null, 6);
        }
        return kotlin.Unit.INSTANCE;
    }
}
