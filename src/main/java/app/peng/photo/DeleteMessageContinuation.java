/*
 * Keeps the message entity, the repository and the boxed id across a suspension of deleteMessage.
 * invokeSuspend stores the resumed value, flags label with its sign bit and re-enters
 * deleteMessage with this object.
 */
package app.peng.photo;

import app.peng.data.MessageEntity;

/**
 * Suspended state of {@link PengRepo#deleteMessage}.
 */
public final class DeleteMessageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MessageEntity entity;
    public PengRepo repository;
    public Long id;
    public Object result;
    public final PengRepo repo;
    public int label;

    public DeleteMessageContinuation(PengRepo pengRepo, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repo = pengRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.deleteMessage(null, this);
    }
}
