/*
 * Coroutine body that starts the foreground CallService with the peer's name, but only if the
 * shared call state is InCall when the body runs. invoke builds a fresh copy bound to the given
 * continuation through create and runs its body at once. Since the body never suspends, the
 * service has been started, or skipped, before invoke returns Unit.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;

import runtime.MutableStateRef;

import android.content.Context;
import android.content.Intent;

import app.peng.core.call.CallService;

import callstate.CallState;
import callstate.InCall;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import suspend.SuspendLambda;

import functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class StartCallServiceAction extends SuspendLambda implements Function2 {
    public final Context $context;
    public final String $peerName;
    public final MutableStateRef $state;

    public StartCallServiceAction(Context context, String str, MutableStateRef mutableStateRef, Continuation continuation) {
        // Arity 2 matches the two arguments of invoke, the CoroutineScope and the Continuation.
        super(2, continuation);
        this.$context = context;
        this.$peerName = str;
        this.$state = mutableStateRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartCallServiceAction startCallServiceAction = (StartCallServiceAction) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        startCallServiceAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartCallServiceAction(this.$context, this.$peerName, this.$state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before the state is read.
        kotlin.ResultKt.throwOnFailure(obj);
        // For any other state nothing starts. The value checked is the one current when the body
        // runs, not when this object was built.
        if (((CallState) this.$state.getValue()) instanceof InCall) {
            CallService.Companion.getClass();
            Context context = this.$context;
            Intrinsics.checkNotNullParameter(context, "context");
            String peerName = this.$peerName;
            Intrinsics.checkNotNullParameter(peerName, "peerName");
            // The peer name travels in the Intent extra keyed "peer_name".
            context.startForegroundService(new Intent(context, CallService.class).putExtra("peer_name", peerName));
        }
        return Unit.INSTANCE;
    }
}
