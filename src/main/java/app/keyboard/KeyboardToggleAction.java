package app.keyboard;

/** Kind 4: the input bar's emoji button; opens the emoji panel in place of the keyboard, or closes it and brings the keyboard back. */
public final class KeyboardToggleAction implements v5.a_2 {
    public final D0.b1_2 keyboard;
    public final int kind;
    public final R.W_2 panelVisible;

    public KeyboardToggleAction(D0.b1_2 keyboard, int kind, R.W_2 panelVisible) {
        this.keyboard = keyboard;
        this.kind = kind;
        this.panelVisible = panelVisible;
    }

    @Override
    public final Object b() {
        if ((Boolean) this.panelVisible.getValue()) {
            this.panelVisible.setValue(Boolean.FALSE);
            this.keyboard.show();
        } else {
            this.keyboard.hide();
            this.panelVisible.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
