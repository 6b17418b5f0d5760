/*
 * Performs one fixed write to the shared state, chosen by the variant passed to the constructor,
 * and returns Unit.
 */
package app.chat2;

import R.W_2;

import app.chat.ChatScreensKt;

public final class StateWriterAction implements v5.a_2 {
    public final int variant;
    public final W_2 state;

    public StateWriterAction(W_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object b() {
        Boolean bool;
        switch (this.variant) {
            case 0:
                bool = Boolean.TRUE;
                this.state.setValue(bool);
                return kotlin.Unit.INSTANCE;
            case 1:
                ChatScreensKt.setBooleanState(this.state, true);
                return kotlin.Unit.INSTANCE;
            case 2:
                ChatScreensKt.setBooleanState(this.state, false);
                return kotlin.Unit.INSTANCE;
            // Variants 0 and any unlisted value store Boolean.TRUE; 1 and 2 pass true or false to
            // setBooleanState; 3 stores null.
            case 3:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            default:
                bool = Boolean.TRUE;
                this.state.setValue(bool);
                return kotlin.Unit.INSTANCE;
        }
    }
}
