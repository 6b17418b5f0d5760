/*
 * Holds the repository and one intermediate value while editMessage is suspended. invokeSuspend
 * stores what it was resumed with, sets label's sign bit and calls editMessage again with this
 * object.
 */
package app.peng.photo;

/**
 * Suspended state of {@link PengRepo#editMessage}.
 */
public final class EditMessageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PengRepo repository;
    public Object value;
    public Object result;
    public final PengRepo repo;
    public int label;

    public EditMessageContinuation(PengRepo pengRepo, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repo = pengRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.editMessage(0L, null, this);
    }
}
