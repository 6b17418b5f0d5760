package screens;

import android.graphics.Bitmap;

import app.attach.ui.PhotoHintScreen;

import runtime.MutableFloatStateRef;

/**
 * The crop dialog's preview: PhotoHintScreen's crop mode (kind 2) with viewSize, zoom and the pans
 * in its size, scale and offset slots: a square that, once sized, fits the bitmap in it, follows
 * pinch and pan, and draws the bitmap scaled by zoom and moved by the pans, with the hint below.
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
        return new PhotoHintScreen(bitmap, viewSize, zoom, panX, panY, kind).i(composerArg, changedArg);
    }
}
