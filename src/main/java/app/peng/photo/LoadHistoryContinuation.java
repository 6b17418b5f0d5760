/*
 * Keeps the chat id, starting id, descending flag, repository and a partial result while
 * loadHistory is suspended. invokeSuspend stores the resumed value, sets the sign bit of label and
 * calls loadHistory again with this object.
 */
package app.peng.photo;

/**
 * Suspended state of {@link PengRepo#loadHistory}.
 */
public final class LoadHistoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PengRepo repository;
    public Object resultValue;
    public long chatId;
    public long fromId;
    public boolean descending;
    public Object result;
    public final PengRepo repo;
    public int label;

    public LoadHistoryContinuation(PengRepo pengRepo, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repo = pengRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.loadHistory(0L, false, this);
    }
}
