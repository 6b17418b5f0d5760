package crop;

import android.graphics.Bitmap;

import material.InfoDialog;
import material.MaterialUi;

import runtime.MutableFloatStateRef;

/**
 * The crop dialog's confirm button: ViewModelTask kind 1 cuts out the square that the preview shows (the bitmap
 * scaled by zoom and moved by (panX, panY) in a square of viewSize pixels), scales it to 512 px and hands it to onDone.
 */
public final class CropConfirmContent implements functions.Function2 {
    public final v5.c_2 onDone;
    public final Bitmap bitmap;
    public final MutableFloatStateRef panX;
    public final MutableFloatStateRef zoom;
    public final MutableFloatStateRef panY;
    public final MutableFloatStateRef viewSize;

    public CropConfirmContent(v5.c_2 onDone, Bitmap bitmap, MutableFloatStateRef panX, MutableFloatStateRef zoom, MutableFloatStateRef panY,
            MutableFloatStateRef viewSize) {
        this.onDone = onDone;
        this.bitmap = bitmap;
        this.panX = panX;
        this.zoom = zoom;
        this.panY = panY;
        this.viewSize = viewSize;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        runtime.Composer composer = (runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            kotlin.jvm.functions.Function0 onClick = new app.attach.ui.ViewModelTask((functions.Consumer) onDone::a, bitmap, (runtime.FloatStateRef) viewSize,
                    (runtime.FloatStateRef) zoom, (runtime.FloatStateRef) panX, (runtime.FloatStateRef) panY);
            kotlin.jvm.functions.Function3 label = (scope, c, changed) -> {
                InfoDialog.text("Готово", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (runtime.Composer) c, 6, 0, 131070);
                return kotlin.Unit.INSTANCE;
            };
            MaterialUi.textButton(onClick, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
        }
        return kotlin.Unit.INSTANCE;
    }
}
