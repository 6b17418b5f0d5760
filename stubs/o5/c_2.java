package o5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Bridge: Kotlin's ContinuationImpl under its shrunk name. The decompiled state classes write
 * invokeSuspend as {@code s(result)}; the standard library drives it through resumeWith.
 */
public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object s(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return s(result);
    }
}
