/*
 * Receives a cropped Bitmap and wraps it, together with the repository, chat id and state, in a
 * GroupPhotoUpdater. It then hands that updater, the stored scope and 3 to H5.D_2.t; the fields
 * are fixed at construction.
 */
package app.attach.ui;

import android.graphics.Bitmap;
import kotlin.Unit;
import app.peng.photo.PengRepo;
import functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableStateRef;
import kotlinx.coroutines.CoroutineScope;

public final class CropResultHandler implements Consumer {

    public final CoroutineScope scope;
    public final PengRepo repository;
    public final long chatId;
    public final MutableStateRef state;

    @Override
    public final java.lang.Object invoke(java.lang.Object p1) {
        Bitmap bitmap = (Bitmap) p1;
        // Throws for a null bitmap before any updater is created.
        Intrinsics.checkNotNullParameter(bitmap, "cropped");
        GroupPhotoUpdater updater = new GroupPhotoUpdater(repository, chatId, bitmap, state);
        H5.D_2.t(scope, null, null, updater, 3);
        return Unit.INSTANCE;
    }



    public CropResultHandler(CoroutineScope scope, PengRepo repository, long chatId, MutableStateRef state) {
        this.scope = scope;
        this.repository = repository;
        this.chatId = chatId;
        this.state = state;
    }
}
