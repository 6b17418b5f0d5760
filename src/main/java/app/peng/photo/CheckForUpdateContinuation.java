/*
 * Keeps the repository and a MutableStateFlow alive while checkForUpdate is suspended.
 * invokeSuspend records the resumed value, sets the sign bit of label to mark a resumption, and
 * re-enters checkForUpdate with this object.
 */
package app.peng.photo;

/**
 * Suspended state of {@link PengRepo#checkForUpdate}.
 */
public final class CheckForUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PengRepo repository;
    public kotlinx.coroutines.flow.MutableStateFlow channel;
    public Object result;
    public final PengRepo repo;
    public int label;

    public CheckForUpdateContinuation(PengRepo pengRepo, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repo = pengRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.checkForUpdate(null, this);
    }
}
