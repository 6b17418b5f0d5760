package app.attach.ui;

/** Selects the row's message (its first one) for the message actions. */
public final class SelectMessageAction implements v5.a_2 {
    public final MessageRow row;
    public final R.W_2 selectedState;

    public SelectMessageAction(MessageRow row, R.W_2 selectedState) {
        this.row = row;
        this.selectedState = selectedState;
    }

    @Override
    public Object b() {
        selectedState.setValue(row.firstMessage());
        return kotlin.Unit.INSTANCE;
    }
}
