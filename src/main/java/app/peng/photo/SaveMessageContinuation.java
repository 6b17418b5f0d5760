/*
 * Keeps the Message, the notify flag and the repository while saveMessage is suspended.
 * invokeSuspend records the resumed value, sets label's sign bit and re-enters saveMessage with
 * this object.
 */
package app.peng.photo;

import app.peng.core.proto.Message;

/**
 * Suspended state of {@link PengRepo#saveMessage}.
 */
public final class SaveMessageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Message message;
    public boolean notify;
    public PengRepo repository;
    public Object result;
    public final PengRepo repo;
    public int label;

    public SaveMessageContinuation(PengRepo pengRepo, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repo = pengRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.saveMessage(null, false, this);
    }
}
