/*
 * Holds the state PengRepo.saveChat keeps across a suspension, including a Chat and the owning
 * repo. Resuming stores the result, sets the sign bit of index, and re-enters saveChat with this
 * object as its continuation.
 */
package app.peng.photo;

import app.peng.core.proto.Chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveChatContinuation extends ContinuationImpl {
    public Object result;
    public Chat chat;
    public int index;
    public PengRepo owner;
    public final PengRepo repository;

    public SaveChatContinuation(PengRepo repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.index |= Integer.MIN_VALUE;
        return repository.saveChat(null, this);
    }
}
