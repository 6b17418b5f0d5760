package app.peng.photo;

/**
 * Suspended state of {@link PengRepo#editMessage}.
 */
public final class EditMessageContinuation extends o5.c_2 {
    public PengRepo repository;
    public Object value;
    public Object result;
    public final PengRepo repo;
    public int label;

    public EditMessageContinuation(PengRepo pengRepo, o5.c_2 continuation) {
        super(continuation);
        this.repo = pengRepo;
    }

    /**
     * Checked crypto and I/O exceptions raised by the resumed part of editMessage propagate out of
     * this call to whoever resumed it.
     */
    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; value saved above carries across the suspension.
        this.label |= Integer.MIN_VALUE;
        return this.repo.editMessage(0L, null, this);
    }
}
