/*
 * Turns a callback value into a background save. a() checks that the argument is non-null, builds
 * the matching task from the repository, the value and the status holder, and hands it with the
 * scope to H5.D_2.t.
 */
package app.attach.ui;

import android.graphics.Bitmap;

import app.peng.core.proto.Attachment;

/**
 * Launches a save task in scope that reports through the same status state. Kind 0 saves an attachment;
 * every other kind saves a cropped bitmap.
 */
public final class AttachmentCropHandler implements v5.c_2 {
    public final R.W_2 statusState;
    public final M5.c_2 scope;
    public final app.peng.photo.PengRepo repo;
    public final int kind;

    public AttachmentCropHandler(M5.c_2 scope, app.peng.photo.PengRepo repo, R.W_2 statusState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.repo = repo;
        this.statusState = statusState;
    }

    @Override // v5.c_2
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                Attachment att = (Attachment) obj;
                // A null attachment throws here, before any task is built.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(att, "att");
                H5.D_2.t(this.scope, null, null, new SaveAttachmentTask(this.repo, att, this.statusState, null), 3);
                return kotlin.Unit.INSTANCE;
            default:
                Bitmap cropped = (Bitmap) obj;
                // The same null check for the bitmap; a value that is not a Bitmap already fails
                // the cast above.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cropped, "cropped");
                H5.D_2.t(this.scope, null, null, new app.chat2.SaveCroppedImageTask(this.repo, cropped, this.statusState, null), 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
