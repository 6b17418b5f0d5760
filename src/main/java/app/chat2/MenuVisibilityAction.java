package app.chat2;

import R.W_2;

/** The overflow menu's open and close actions: kind 1 opens it (the state becomes true), kind 2 dismisses it. */
public final class MenuVisibilityAction implements v5.a_2 {
    public final W_2 state;
    public final int kind;

    public MenuVisibilityAction(W_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        state.setValue(kind == 1);
        return kotlin.Unit.INSTANCE;
    }
}
