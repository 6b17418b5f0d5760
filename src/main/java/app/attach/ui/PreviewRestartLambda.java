/*
 * Keeps every argument of one AttachmentPreview call so the composer can call it again. i takes
 * the composer as its first argument and ignores the second.
 */
package app.attach.ui;

import android.graphics.Bitmap;

/** Restart lambda of AttachmentPreview: composes it again with the same arguments. */
public final class PreviewRestartLambda implements v5.e_2 {
    public final AttachmentItem item;
    public final Bitmap bitmap;
    public final boolean drawEnabled;
    public final int color;
    public final int changed;

    public PreviewRestartLambda(AttachmentItem item, Bitmap bitmap, boolean drawEnabled, int color, int changed) {
        this.item = item;
        this.bitmap = bitmap;
        this.drawEnabled = drawEnabled;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object i(Object composer, Object flags) {
        // Bit 0 of the stored changed flags is set before they are passed on.
        AttachmentComposablesKt.AttachmentPreview(item, bitmap, drawEnabled, color, (runtime.Composer) composer, R.d_2.W(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
