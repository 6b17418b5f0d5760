/*
 * Carries handleUpdate's locals across a suspension: the Update being handled, a User, the
 * UserDao, two repository references and an intermediate value. invokeSuspend stores the resumed
 * value, sets the sign bit of label to mark a resumption and calls handleUpdate again with this
 * object.
 */
package app.peng.photo;

import app.peng.core.proto.Update;
import app.peng.core.proto.User;
import app.peng.data.UserDao;

/**
 * Suspended state of {@link PengRepo#handleUpdate}.
 */
public final class HandleUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UserDao userDao;
    public User user;
    public PengRepo repositoryRef;
    public Update update;
    public Object value;
    public PengRepo repository;
    public Object result;
    public final PengRepo repo;
    public int label;

    public HandleUpdateContinuation(PengRepo pengRepo, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repo = pengRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.handleUpdate(null, this);
    }
}
