package screens;

import android.graphics.Bitmap;

import app.attach.ui.MultiLambda;
import app.attach.ui.PickerCallback;

import runtime.MutableFloatStateRef;

/**
 * The crop dialog's preview: a square that, once sized, fits the bitmap in it (PickerCallback kind
 * 1 sets viewSize, zoom and the centring pans) and draws it scaled by zoom and moved by the pans
 * (MultiLambda kind 2). Kind 2 is the only kind.
 */
public final class CropPreviewContent implements functions.Function2 {
    public final Bitmap bitmap;
    public final MutableFloatStateRef zoom;
    public final MutableFloatStateRef panX;
    public final MutableFloatStateRef panY;
    public final MutableFloatStateRef viewSize;
    public final int kind;

    public CropPreviewContent(Bitmap bitmap, MutableFloatStateRef zoom, MutableFloatStateRef panX, MutableFloatStateRef panY,
            MutableFloatStateRef viewSize, int kind) {
        this.bitmap = bitmap;
        this.zoom = zoom;
        this.panX = panX;
        this.panY = panY;
        this.viewSize = viewSize;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        runtime.Composer composer = (runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            d0.q_2 square = androidx.compose.foundation.layout.c_2.h(ui.EmptyModifier.INSTANCE, 280);
            d0.q_2 modifier = androidx.compose.ui.layout.a_2.e(square,
                    new PickerCallback((R.Z_2) viewSize, (R.Z_2) zoom, (R.Z_2) panX, (R.Z_2) panY, bitmap));
            androidx.compose.foundation.CanvasKt.Canvas(modifier, new MultiLambda(zoom, panX, panY, bitmap, 2), composer, 0);
        }
        return i5.y_2.a;
    }
}
