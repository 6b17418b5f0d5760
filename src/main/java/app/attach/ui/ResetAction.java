package app.attach.ui;

import java.util.ArrayList;

public final class ResetAction implements v5.a_2 {
    public final int position;
    public final R.a0_2 counter;
    public final R.W_2 dialogOpen;

    public ResetAction(int position, R.a0_2 counter, R.W_2 dialogOpen) {
        this.position = position;
        this.counter = counter;
        this.dialogOpen = dialogOpen;
    }

    @Override
    public final Object b() {
        ArrayList palette = AttachmentComposablesKt.colorPalette;
        this.counter.k(this.position);
        this.dialogOpen.setValue(Boolean.FALSE);
        return i5.y_2.a;
    }
}
