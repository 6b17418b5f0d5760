package o5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Bridge: Kotlin's ContinuationImpl under its shrunk name. The decompiled state classes write
 * invokeSuspend as {@code s(result)}, some declaring checked exceptions; the standard library
 * drives it through resumeWith, which takes any exception as the coroutine's failure.
 */
public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object s(Object result) throws Exception;

    @Override
    protected final Object invokeSuspend(Object result) {
        return this.<RuntimeException>resume(result);
    }

    @SuppressWarnings("unchecked")
    private <E extends Exception> Object resume(Object result) throws E {
        try {
            return s(result);
        } catch (Exception e) {
            throw (E) e;
        }
    }
}
