package app.photo;

import app.peng.photo.PengRepo;
import app.peng.photo.UpdateDownloadTask;

/** The update banner's download action (kind 1 of a merged lambda class): starts UpdateDownloadTask on the repository's scope. */
public final class UpdateDownloadAction implements v5.a_2 {
    public final PengRepo repo;
    public final int kind;

    public UpdateDownloadAction(PengRepo repo, int kind) {
        this.repo = repo;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        H5.D_2.t(repo.scope, null, null, new UpdateDownloadTask(repo), 3);
        return kotlin.Unit.INSTANCE;
    }
}
