package app.attach.ui;

import android.graphics.Bitmap;

import app.peng.core.proto.Attachment;

/**
 * Launches a save task in scope that reports through the same state. Kind 0 saves an attachment;
 * every other kind saves a cropped bitmap.
 */
public final class AttachmentCropHandler implements v5.c_2 {
    public final R.W_2 state;
    public final M5.c_2 scope;
    public final app.peng.photo.PengRepo repo;
    public final int kind;

    public AttachmentCropHandler(M5.c_2 scope, app.peng.photo.PengRepo repo, R.W_2 state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.repo = repo;
        this.state = state;
    }

    @Override // v5.c_2
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                Attachment att = (Attachment) obj;
                w5.k_2.f(att, "att");
                M5.c_2 backgroundScope = this.scope;
                // Returns right away; the saving itself runs in the launched task, not in this
                // callback.
                H5.D_2.t(backgroundScope, null, null, new SaveAttachmentTask(this.repo, att, this.state, null), 3);
                return i5.y_2.a;
            default:
                Bitmap cropped = (Bitmap) obj;
                w5.k_2.f(cropped, "cropped");
                M5.c_2 backgroundScope2 = this.scope;
                H5.D_2.t(backgroundScope2, null, null, new app.chat2.SaveCroppedImageTask(this.repo, cropped, this.state, null), 3);
                return i5.y_2.a;
        }
    }
}
