package app.peng.photo;

/**
 * Suspended state of {@link PengRepo#hasMessageOnServer}.
 */
public final class HasMessageContinuation extends o5.c_2 {
    public Object result;
    public final PengRepo repo;
    public int label;

    public HasMessageContinuation(PengRepo pengRepo, o5.c_2 continuation) {
        super(continuation);
        this.repo = pengRepo;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // The sign bit marks this object as resuming when hasMessageOnServer is re-entered with
        // it.
        this.label |= Integer.MIN_VALUE;
        return this.repo.hasMessageOnServer(0L, this);
    }
}
