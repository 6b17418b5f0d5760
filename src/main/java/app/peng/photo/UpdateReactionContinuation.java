/*
 * Saved frame of a suspended updateReaction, keeping the message id, user id, emoji and repository
 * while it waits. invokeSuspend records the resumed value, sets label's sign bit and calls
 * updateReaction again with this object.
 */
package app.peng.photo;

/**
 * Suspended state of {@link PengRepo#updateReaction}.
 */
public final class UpdateReactionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long messageId;
    public long userId;
    public String emoji;
    public PengRepo repository;
    public Object result;
    public final PengRepo repo;
    public int label;

    public UpdateReactionContinuation(PengRepo pengRepo, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repo = pengRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.updateReaction(0L, 0L, null, this);
    }
}
