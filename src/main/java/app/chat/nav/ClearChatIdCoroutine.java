/*
 * Coroutine body that consumes a pending chat id. When chatIdState holds a Long, the route is
 * built with w_2.e from the id and "chat/", passed to D_2.l, and then the state is set to null. A
 * null state does nothing. create copies both fields into a new instance bound to the given
 * continuation; i calls create, then invokeSuspend.
 */
package app.chat.nav;

import A.w_2;

import kotlinx.coroutines.CoroutineScope;

import R.e0_2;

import R2.D_2;

public final class ClearChatIdCoroutine extends suspend.SuspendLambda implements v5.e_2 {
    public final e0_2 chatIdState;
    public final D_2 navController;

    public ClearChatIdCoroutine(e0_2 chatIdState, D_2 navController, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.chatIdState = chatIdState;
        this.navController = navController;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        ClearChatIdCoroutine coroutine = (ClearChatIdCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invokeSuspend's return value is discarded, and i returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ClearChatIdCoroutine(chatIdState, navController, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        e0_2 chatIdState = this.chatIdState;
        // The state must hold a Long or null; any other type fails this cast.
        Number chatId = (Long) chatIdState.getValue();
        if (chatId != null) {
            // Open the pending chat once, then clear the request
            String route = w_2.e(chatId.longValue(), "chat/");
            D_2.l(navController, route, null, 6);
            chatIdState.setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
