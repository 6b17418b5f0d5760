/*
 * Holds the state PengRepo.sendVideos keeps across suspensions: an iterator over the items, the
 * Connection, an offset, a count, a callback and the owning repo. Resuming stores the incoming
 * value in result, sets the sign bit of state, and re-enters sendVideos with this object as its
 * continuation.
 */
package app.peng.photo;

import app.peng.socket.Connection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;

public final class SendVideosContinuation extends ContinuationImpl {
    public Object input;
    public Iterator iterator;
    public PengRepo owner;
    public Connection session;
    public long offset;
    public int count;
    public List items;
    public int index;
    public Object result;
    public final PengRepo repository;
    public int state;
    public Function2 callback;

    public SendVideosContinuation(PengRepo pengRepo, ContinuationImpl continuation) {
        super(continuation);
        this.repository = pengRepo;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.sendVideos(0L, null, null, this);
    }
}
