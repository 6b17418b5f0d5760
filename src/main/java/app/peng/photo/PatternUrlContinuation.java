/*
 * Saved frame of a suspended getPatternUrl, keeping only the requested id besides label and the
 * resumed value. invokeSuspend records that value, sets label's sign bit and re-enters
 * getPatternUrl with this object.
 */
package app.peng.photo;

/**
 * Suspended state of {@link PengRepo#getPatternUrl}.
 */
public final class PatternUrlContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long id;
    public Object result;
    public final PengRepo repo;
    public int label;

    public PatternUrlContinuation(PengRepo pengRepo, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repo = pengRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.getPatternUrl(0L, this);
    }
}
