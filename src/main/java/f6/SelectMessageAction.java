package f6;

/** Selects the row's message (its first one) for the message actions. */
public final class SelectMessageAction implements v5.a_2 {
    public final app.attach.ui.ChatSnapshot snapshot;
    public final R.W_2 selectedState;

    public SelectMessageAction(app.attach.ui.ChatSnapshot snapshot, R.W_2 selectedState) {
        this.snapshot = snapshot;
        this.selectedState = selectedState;
    }

    @Override
    public Object b() {
        selectedState.setValue(snapshot.getQuestion());
        return i5.y_2.a;
    }
}
