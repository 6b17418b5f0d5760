/*
 * Saved frame of a suspended runSync, keeping the repository, the Connection, a shared ObjectRef,
 * an Iterator part-way through its items and an intermediate value. invokeSuspend records the
 * resumed value, sets label's sign bit and re-enters the static runSync with this object.
 */
package app.peng.photo;

import app.peng.socket.Connection;

import java.util.Iterator;

/**
 * Suspended state of {@link PengRepo#runSync}.
 */
public final class RunSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PengRepo repository;
    public Connection connection;
    public kotlin.jvm.internal.Ref.ObjectRef ref;
    public Object value;
    public Iterator iterator;
    public Object result;
    public final PengRepo repo;
    public int label;

    public RunSyncContinuation(PengRepo pengRepo, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repo = pengRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PengRepo.runSync(this.repo, null, 0L, this);
    }
}
