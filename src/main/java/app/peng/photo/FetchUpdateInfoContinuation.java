/*
 * Saved frame of a suspended fetchUpdateInfo that keeps the SessionStore and the repository across
 * the wait. On resumption it records the value, sets the sign bit of label and re-enters
 * fetchUpdateInfo with this object.
 */
package app.peng.photo;

import data.SessionStore;

/**
 * Suspended state of {@link PengRepo#fetchUpdateInfo}.
 */
public final class FetchUpdateInfoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SessionStore store;
    public PengRepo repository;
    public Object result;
    public final PengRepo repo;
    public int label;

    public FetchUpdateInfoContinuation(PengRepo pengRepo, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repo = pengRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.fetchUpdateInfo(this);
    }
}
