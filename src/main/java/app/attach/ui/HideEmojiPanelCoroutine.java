package app.attach.ui;

/**
 * Coroutine body. It hides the emoji panel (sets emojiPanelState to false) only when the keyboard
 * is visible (imeVisible). It has no suspension points and finishes in a single step.
 */
public final class HideEmojiPanelCoroutine extends suspend.SuspendLambda implements v5.e_2 {
    public final boolean imeVisible;
    public final R.W_2 emojiPanelState;

    public HideEmojiPanelCoroutine(boolean imeVisible, R.W_2 emojiPanelState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.imeVisible = imeVisible;
        this.emojiPanelState = emojiPanelState;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((HideEmojiPanelCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets a fresh instance with the same fields, so the body always starts from the
        // beginning.
        return new HideEmojiPanelCoroutine(this.imeVisible, this.emojiPanelState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.imeVisible) {
            Boolean value = Boolean.FALSE;
            this.emojiPanelState.setValue(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
