/*
 * Saved frame of a suspended hasMessageOnServer; it keeps no locals, only label and the resumed
 * value. invokeSuspend records that value, sets label's sign bit and re-enters the method with
 * this object.
 */
package app.peng.photo;

/**
 * Suspended state of {@link PengRepo#hasMessageOnServer}.
 */
public final class HasMessageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final PengRepo repo;
    public int label;

    public HasMessageContinuation(PengRepo pengRepo, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repo = pengRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.hasMessageOnServer(0L, this);
    }
}
