package app.attach.ui;

import android.graphics.RectF;

import app.compose.util.ListUtils;

import core.Unit;

import functions.Action;

public final class CropResetTask implements Action {
    public final AttachmentItem viewModel;
    public final int type;

    public CropResetTask(AttachmentItem cropViewModel, int type) {
        this.type = type;
        this.viewModel = cropViewModel;
    }

    @Override // functions.Action
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Type 0 resets the selection to the whole image in fractional coordinates.
                RectF rectF = new RectF(0.0f, 0.0f, 1.0f, 1.0f);
                this.viewModel.cropRect.setValue(rectF);
                break;
            default:
                // Any other type removes the most recent history entry.
                this.viewModel.strokes.remove(ListUtils.lastIndex(this.viewModel.strokes));
                break;
        }
        return Unit.INSTANCE;
    }
}
