package suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/**
 * Bridge: Kotlin's suspend lambda under another name; its subclasses use the real member names
 * (create, invokeSuspend). It rests on ContinuationImpl so that they may implement the raw
 * function interfaces.
 */
public abstract class SuspendLambda extends ContinuationImpl implements SuspendFunction {
    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
    }
}
