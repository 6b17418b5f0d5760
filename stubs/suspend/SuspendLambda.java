package suspend;

import kotlin.coroutines.Continuation;

/** Bridge: Kotlin's SuspendLambda under another name; its subclasses use the real member names. */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
