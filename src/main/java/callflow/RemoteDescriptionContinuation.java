/*
 * Saved state kept while setRemoteDescription on a CallSession is suspended. On resumption,
 * invokeSuspend stores the result and calls that method again with this object.
 */
package callflow;

import app.peng.core.call.CallSession;

/**
 * Saved state for one suspension of setRemoteDescription.
 */
public final class RemoteDescriptionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CallSession call;
    public Object result;
    public int label;
    public final CallSession session;

    public RemoteDescriptionContinuation(CallSession callSession, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.session = callSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits; for
        // example, a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Re-enters setRemoteDescription with a null first argument and this continuation, whose
        // result and label were just updated.
        return this.session.setRemoteDescription(null, this);
    }
}
