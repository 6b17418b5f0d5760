package app.peng.photo;

import data.SessionStore;

/**
 * Suspended state of {@link PengRepo#fetchState}.
 */
public final class FetchStateContinuation extends o5.c_2 {
    public SessionStore store;
    public Object result;
    public final PengRepo repo;
    public int label;

    public FetchStateContinuation(PengRepo pengRepo, o5.c_2 continuation) {
        super(continuation);
        this.repo = pengRepo;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // The sign bit marks this object as resuming when fetchState is re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.repo.fetchState(this);
    }
}
