package o5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/**
 * Bridge: Kotlin's suspend lambda under its shrunk name. The decompiled lambdas write create as
 * {@code p(value, completion)} and invokeSuspend as {@code s(result)}; kotlinx.coroutines starts
 * them through create and resumeWith. It rests on ContinuationImpl rather than SuspendLambda so
 * that its subclasses may implement the raw {@code v5} function interfaces.
 */
public abstract class i_2 extends ContinuationImpl implements SuspendFunction {
    public i_2(int arity, Continuation completion) {
        super(completion);
    }

    public abstract Continuation p(Object value, Continuation completion);

    public abstract Object s(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return p(value, completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return s(result);
    }
}
