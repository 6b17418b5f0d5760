/*
 * Saved frame of a suspended callWithConnection: the JSON params and method name live in fields
 * while it waits, and invokeSuspend stores the value it was resumed with, then calls the static
 * method again with this object.
 */
package app.peng.photo;

/**
 * Suspended state of {@link PengRepo#callWithConnection}.
 */
public final class CallWithConnectionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.serialization.json.JsonObject params;
    public String method;
    public Object result;
    public final PengRepo repo;
    public int label;

    public CallWithConnectionContinuation(PengRepo pengRepo, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repo = pengRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PengRepo.callWithConnection(this.repo, null, null, this);
    }
}
