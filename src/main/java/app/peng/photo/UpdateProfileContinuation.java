/*
 * Holds the state PengRepo.updateProfile keeps across a suspension, including the User being
 * handled. Resuming stores the result, sets the sign bit of state, and re-enters updateProfile
 * with this object as its continuation.
 */
package app.peng.photo;

import app.peng.core.proto.User;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateProfileContinuation extends ContinuationImpl {
    public Object input;
    public Object callback;
    public User user;
    public final PengRepo repository;
    public int state;
    public Object result;

    public UpdateProfileContinuation(PengRepo pengRepo, ContinuationImpl continuation) {
        super(continuation);
        this.repository = pengRepo;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.updateProfile(null, this);
    }
}
