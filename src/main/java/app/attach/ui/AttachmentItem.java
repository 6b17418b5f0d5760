package app.attach.ui;

import android.graphics.RectF;
import android.net.Uri;

import snapshots.StateList;

/**
 * One picked photo in the editor: its uri, the decoded bitmap (null until loaded), the crop frame
 * as 0..1 fractions of the image, the drawn strokes and the caption.
 */
public final class AttachmentItem {
    public final Uri uri;
    public final R.W_2 bitmap = R.d_2.L(null, R.P_2.f);
    public final R.W_2 cropRect = R.d_2.L(new RectF(0.0f, 0.0f, 1.0f, 1.0f), R.P_2.f);
    public final StateList strokes = new StateList();
    public final R.W_2 caption = R.d_2.L("", R.P_2.f);

    public AttachmentItem(Uri uri) {
        this.uri = uri;
    }
}
