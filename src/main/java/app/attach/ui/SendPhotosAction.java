package app.attach.ui;

import java.util.List;

/**
 * The photo sheet's send callback. It clears the picked photos, which closes the sheet, then starts
 * SendPhotosTask in scope with the edited photos, the chat id and both state holders.
 */
public final class SendPhotosAction implements v5.c_2 {
    public final R.W_2 photosState;
    public final app.peng.photo.PengRepo repo;
    public final M5.c_2 scope;
    public final long chatId;
    public final R.W_2 progressState;
    public final R.W_2 statusState;

    public SendPhotosAction(long chatId, M5.c_2 scope, R.W_2 photosState, R.W_2 progressState, R.W_2 statusState, app.peng.photo.PengRepo repo) {
        this.scope = scope;
        this.photosState = photosState;
        this.repo = repo;
        this.chatId = chatId;
        this.progressState = progressState;
        this.statusState = statusState;
    }

    @Override // v5.c_2
    public final Object a(Object obj) {
        List editedPhotos = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editedPhotos, "items");
        // The picked photos are cleared before the task is launched, so they are already empty
        // when sending starts.
        photosState.setValue(kotlin.collections.CollectionsKt.emptyList());
        H5.D_2.t(scope, null, null, new SendPhotosTask(editedPhotos, repo, chatId, progressState, statusState, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
