package app.attach.ui;

/**
 * Kind 0 sets textState to null and flagState to an empty string. Every other kind calls setBooleanState
 * on textState with false, then sets flagState to TRUE.
 */
public final class ClearAndEnableAction implements v5.a_2 {
    public final int kind;
    public final R.W_2 flagState;
    public final R.W_2 textState;

    public ClearAndEnableAction(R.W_2 textState, R.W_2 flagState, int kind) {
        this.kind = kind;
        this.textState = textState;
        this.flagState = flagState;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                // In this kind flagState holds a String, while the other kinds store a Boolean in
                // it. Callers must pass states of the matching type.
                this.textState.setValue(null);
                this.flagState.setValue("");
                return kotlin.Unit.INSTANCE;
            case 1:
                app.chat.ChatScreensKt.setBooleanState(this.textState, false);
                this.flagState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 2:
                app.chat.ChatScreensKt.setBooleanState(this.textState, false);
                this.flagState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                app.chat.ChatScreensKt.setBooleanState(this.textState, false);
                this.flagState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
