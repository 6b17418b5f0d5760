package app.peng.photo;

/**
 * Suspended state of {@link PengRepo#createGroup}.
 */
public final class CreateGroupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public kotlinx.serialization.json.Json json;
    public Object result;
    public final PengRepo repo;
    public int label;

    public CreateGroupContinuation(PengRepo pengRepo, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repo = pengRepo;
    }

    /**
     * Checked crypto and I/O exceptions raised by the resumed part of createGroup propagate out of
     * this call to whoever resumed it.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; the saved json field travels across the suspension.
        this.label |= Integer.MIN_VALUE;
        return this.repo.createGroup(null, null, this);
    }
}
