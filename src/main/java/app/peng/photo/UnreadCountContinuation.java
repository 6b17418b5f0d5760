/*
 * Holds no locals beyond label and the resumed value while getUnreadCount is suspended.
 * invokeSuspend records that value, sets the sign bit of label and re-enters getUnreadCount with
 * this object.
 */
package app.peng.photo;

/**
 * Suspended state of {@link PengRepo#getUnreadCount}.
 */
public final class UnreadCountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final PengRepo repo;
    public int label;

    public UnreadCountContinuation(PengRepo pengRepo, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repo = pengRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.getUnreadCount(0L, this);
    }
}
