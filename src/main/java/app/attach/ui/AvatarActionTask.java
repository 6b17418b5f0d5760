/*
 * Runs one of three state changes, picked by the kind that each constructor fixes. Kind 0 makes a
 * message the reply target. Kind 1 passes a SaveTrimmedNameJob, built from the repo and both
 * states, to H5.D_2.t with the scope. Kind 2 sets stateA to false and passes a ClearCacheJob,
 * built from the context and stateB, to H5.D_2.t with the IO dispatcher. The fields are shared by
 * all kinds and hold different types per kind, so invoke casts them by kind.
 */
package app.attach.ui;

import android.content.Context;

import app.peng.data.MessageEntity;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Dispatchers;


import runtime.MutableStateRef;

import kotlin.Unit;

import functions.Action;


import app.chat2.ClearCacheJob;
import app.chat2.SaveTrimmedNameJob;

import app.peng.photo.PengRepo;

public final class AvatarActionTask implements Action {
    /**
     * For kind 1 this holds the PengRepo, and for kind 2 the Android Context.
     */
    public final Object context;
    public final MutableStateRef stateA;
    public final MutableStateRef stateB;
    /**
     * For kinds 1 and 2 this is the CoroutineScope handed to H5.D_2.t.
     */
    public final Object scope;
    public final int kind;

    /**
     * Kind 0 (reply): scope holds the message and context holds the selection state.
     */
    public AvatarActionTask(MessageEntity messageEntity, MutableStateRef replyToState, MutableStateRef editingState, MutableStateRef selectedState) {
        this.kind = 0;
        this.scope = messageEntity;
        this.stateA = replyToState;
        this.stateB = editingState;
        this.context = selectedState;
    }

    public AvatarActionTask(CoroutineScope appScope, PengRepo photoRepo, MutableStateRef stateA, MutableStateRef stateB) {
        this.kind = 1;
        this.scope = appScope;
        this.context = photoRepo;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    public AvatarActionTask(CoroutineScope appScope, MutableStateRef stateA, Context context, MutableStateRef stateB) {
        this.kind = 2;
        this.scope = appScope;
        this.stateA = stateA;
        this.context = context;
        this.stateB = stateB;
    }

    @Override // functions.Action
    public final Object invoke() {
        // The casts in each branch rely on the matching constructor having filled the fields. Kind
        // 2, and any other value, falls to the default branch.
        switch (this.kind) {
            case 0:
                // Makes the message the reply target and clears the edit target and the selection.
                this.stateA.setValue((MessageEntity) this.scope);
                this.stateB.setValue(null);
                ((MutableStateRef) this.context).setValue(null);
                return Unit.INSTANCE;
            case 1:
                H5.D_2.t((CoroutineScope) this.scope, null, null, new SaveTrimmedNameJob((PengRepo) this.context, this.stateA, this.stateB, null), 3);
                return Unit.INSTANCE;
            default:
                // stateA is set to false before the job is handed over, not after it finishes.
                app.chat.ChatScreensKt.setBooleanState(this.stateA, false);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                kotlinx.coroutines.CoroutineDispatcher dispatcherIo = Dispatchers.getIO();
                // Only this branch passes a dispatcher, the IO one. The job gets the Context and
                // stateB, and kind 1's job gets the repo and both states.
                H5.D_2.t((CoroutineScope) this.scope, dispatcherIo, null, new ClearCacheJob((Context) this.context, this.stateB, null), 2);
                return Unit.INSTANCE;
        }
    }
}
