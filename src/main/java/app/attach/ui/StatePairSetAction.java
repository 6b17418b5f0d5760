package app.attach.ui;

/** Opens the viewer on an album's attachments at the given index. */
public final class StatePairSetAction implements v5.e_2 {
    public final R.W_2 viewerState;

    public StatePairSetAction(R.W_2 viewerState, int kind) {
        this.viewerState = viewerState;
    }

    @Override
    public Object i(Object list, Object index) {
        viewerState.setValue(new kotlin.Pair(list, index));
        return kotlin.Unit.INSTANCE;
    }
}
