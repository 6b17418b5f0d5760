/*
 * Holds three actions, picked by the kind each constructor sets. Kind 0 puts a message into edit
 * mode. Kind 1 clears a confirmation state and passes a DeleteMessageTask to H5.D_2.t. Kind 2 runs
 * a given action, then prepares a fixed cache file for a camera shot, stores its uri in uriState
 * and starts the ResultLauncher with it. Any failure in those steps sends a message string to a
 * Consumer. The fields are shared by all kinds and cast by kind.
 */
package app.attach.ui;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import app.peng.data.MessageEntity;

import app.peng.photo.PengRepo;

import kotlinx.coroutines.CoroutineScope;


import kotlin.Unit;

import runtime.MutableStateRef;

import functions.Action;
import functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import activityresult.ResultLauncher;

public final class CameraCaptureTask implements Action {
    public final Object callback;
    public final Object context;
    public final Object scope;
    public final MutableStateRef uriState;
    public final Object source;
    /**
     * In kind 1, context holds the status state and callback the repo. In kind 2, source is an
     * Action, scope a ResultLauncher and callback a Consumer.
     */
    public final int kind;

    public CameraCaptureTask(CoroutineScope appScope, MutableStateRef confirmState, MutableStateRef statusState, PengRepo photoRepo, MessageEntity messageEntity) {
        this.kind = 1;
        this.scope = appScope;
        this.uriState = confirmState;
        this.context = statusState;
        this.callback = photoRepo;
        this.source = messageEntity;
    }

    public CameraCaptureTask(Action action, Context context, MutableStateRef uriState, ResultLauncher resultLauncher, Consumer consumer) {
        this.kind = 2;
        this.source = action;
        this.context = context;
        this.uriState = uriState;
        this.scope = resultLauncher;
        this.callback = consumer;
    }

    public CameraCaptureTask(MessageEntity messageEntity, MutableStateRef editingState, MutableStateRef replyToState, MutableStateRef textState, MutableStateRef selectedState) {
        this.kind = 0;
        this.source = messageEntity;
        this.uriState = editingState;
        this.context = replyToState;
        this.scope = textState;
        this.callback = selectedState;
    }

    @Override // functions.Action
    public final Object invoke() {
        Object outcome;
        switch (this.kind) {
            case 0:
                // Makes the message the one being edited, clears the reply target, fills the text
                // state with the message text and clears the selection.
                this.uriState.setValue((MessageEntity) this.source);
                ((MutableStateRef) this.context).setValue(null);
                ((MutableStateRef) this.scope).setValue(((MessageEntity) this.source).text);
                ((MutableStateRef) this.callback).setValue(null);
                return Unit.INSTANCE;
            case 1:
                // The confirmation (uriState) is cleared before the delete job is launched.
                this.uriState.setValue(null);
                // The task gets the repo, the message and the status state held in context.
                H5.D_2.t((CoroutineScope) this.scope, null, null, new DeleteMessageTask((PengRepo) this.callback, (MessageEntity) this.source, (MutableStateRef) this.context), 3);
                return Unit.INSTANCE;
            default:
                Context context = (Context) this.context;
                MutableStateRef uriRef = this.uriState;
                ResultLauncher resultLauncher = (ResultLauncher) this.scope;
                kotlin.Unit unit = Unit.INSTANCE;
                ((Action) this.source).invoke();
                try {
                    // Every call uses the same directory and file name, so a new shot targets the
                    // same file. mkdirs just returns false when the directory exists, and its
                    // result is ignored.
                    File file = new File(context.getCacheDir(), "camera");
                    file.mkdirs();
                    Uri uri = FileProvider.d(context, new File(file, "avatar-shot.jpg"));
                    // The uri is stored before the null check and the launch, so uriState keeps it
                    // even if either of those then throws.
                    uriRef.setValue(uri);
                    Intrinsics.checkNotNull(uri);
                    resultLauncher.launch(uri);
                    outcome = unit;
                } catch (Throwable th) {
                    outcome = kotlin.ResultKt.createFailure(th);
                }
                // Only a failed result sends the text to the consumer. On success the method just
                // returns Unit.
                if (lang.Result.exceptionOrNull(outcome) != null) {
                    ((Consumer) this.callback).accept("Не удалось открыть камеру");
                }
                return unit;
        }
    }
}
