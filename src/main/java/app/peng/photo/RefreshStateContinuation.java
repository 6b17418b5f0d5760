package app.peng.photo;

import data.SessionStore;

/**
 * Suspended state of {@link PengRepo#refreshState}.
 */
public final class RefreshStateContinuation extends o5.c_2 {
    public SessionStore store;
    public Object result;
    public final PengRepo repo;
    public int label;

    public RefreshStateContinuation(PengRepo pengRepo, o5.c_2 continuation) {
        super(continuation);
        this.repo = pengRepo;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // The sign bit marks this object as resuming when refreshState is re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.repo.refreshState(this);
    }
}
