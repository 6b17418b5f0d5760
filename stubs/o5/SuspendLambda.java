package o5;

import kotlin.coroutines.Continuation;

/** Bridge: the same SuspendLambda as {@link i_2} under a second name. */
public abstract class SuspendLambda extends i_2 {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
