package app.peng.photo;

/**
 * Suspended state of {@link PengRepo#updateReaction}.
 */
public final class UpdateReactionContinuation extends o5.c_2 {
    public long messageId;
    public long userId;
    public String emoji;
    public PengRepo repository;
    public Object result;
    public final PengRepo repo;
    public int label;

    public UpdateReactionContinuation(PengRepo pengRepo, o5.c_2 continuation) {
        super(continuation);
        this.repo = pengRepo;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks a resumption; result holds the value the suspended step of
        // updateReaction was waiting for.
        return this.repo.updateReaction(0L, 0L, null, this);
    }
}
