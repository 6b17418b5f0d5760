package app.peng.photo;

import data.SessionStore;

/**
 * Suspended state of {@link PengRepo#refreshState}.
 */
public final class RefreshStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SessionStore store;
    public Object result;
    public final PengRepo repo;
    public int label;

    public RefreshStateContinuation(PengRepo pengRepo, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repo = pengRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this object as resuming when refreshState is re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.repo.refreshState(this);
    }
}
