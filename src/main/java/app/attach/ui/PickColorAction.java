package app.attach.ui;

import java.util.ArrayList;

/** A swatch of the brush colour dialog: picks its colour and closes the dialog. */
public final class PickColorAction implements v5.a_2 {
    public final int color;
    public final R.a0_2 selectedColor;
    public final R.W_2 colorDialogOpen;

    public PickColorAction(int color, R.a0_2 selectedColor, R.W_2 colorDialogOpen) {
        this.color = color;
        this.selectedColor = selectedColor;
        this.colorDialogOpen = colorDialogOpen;
    }

    @Override
    public final Object b() {
        ArrayList palette = AttachmentComposablesKt.colorPalette;
        this.selectedColor.k(this.color);
        this.colorDialogOpen.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
