package app.peng.photo;

import app.peng.core.call.CallSession;

/**
 * Deferred action on the repository: kind 0 creates the call session,
 * any other kind launches the update download task.
 */
public final class CallStarter implements v5.a_2 {
    public final int kind;
    public final PengRepo repo;

    public CallStarter(PengRepo repo, int kind) {
        this.kind = kind;
        this.repo = repo;
    }

    /**
     * Kind 0 returns a new CallSession on every call. Any other kind starts another download task
     * each time it runs.
     */
    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return new CallSession(repo.app, repo.scope, new CallSignaling(repo));
            default:
                H5.D_2.t(repo.scope, null, null, new UpdateDownloadTask(repo, null), 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
