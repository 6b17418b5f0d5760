package app.attach.ui;

import app.peng.core.proto.ReplyRef;

public final class SendMessageAction implements v5.a_2 {
    public final long replyId;
    public final app.peng.photo.PengRepo repository;
    public final M5.c_2 scope;
    public final R.W_2 replyState;
    public final R.W_2 attachState;
    public final R.W_2 pickerState;
    public final R.W_2 queryState;

    public SendMessageAction(M5.c_2 scope, R.W_2 queryState, R.W_2 replyState, app.peng.photo.PengRepo repository, R.W_2 pickerState, R.W_2 attachState, long replyId) {
        this.scope = scope;
        this.queryState = queryState;
        this.replyState = replyState;
        this.repository = repository;
        this.pickerState = pickerState;
        this.attachState = attachState;
        this.replyId = replyId;
    }

    @Override
    public final Object b() {
        R.W_2 query = this.queryState;
        // This text is used both to decide whether to send and as the content sent.
        String text = E5.k_2.l1((String) query.getValue()).toString();
        R.W_2 reply = this.replyState;
        app.peng.data.MessageEntity editing = (app.peng.data.MessageEntity) reply.getValue();
        M5.c_2 coroutineScope = this.scope;
        app.peng.photo.PengRepo chatRepository = this.repository;
        if (editing != null) {
            // An edit goes ahead unless the text is empty and the edited message is of kind
            // "text". An empty edit of a text message does nothing and keeps the input as it is.
            if (text.length() != 0 || !w5.k_2.a(editing.kind, "text")) {
                // The input and edit target are cleared before the task launches, so the screen
                // resets at once whatever the task's outcome.
                query.setValue("");
                reply.setValue(null);
                R.W_2 picker = this.pickerState;
                H5.D_2.t(coroutineScope, null, null, new EditMessageTask(chatRepository, editing, text, picker, null), 3);
            }
        } else if (text.length() > 0) {
            R.W_2 attach = this.attachState;
            app.peng.data.MessageEntity replyTarget = (app.peng.data.MessageEntity) attach.getValue();
            ReplyRef ref;
            if (replyTarget != null) {
                Number serverId = replyTarget.serverId;
                // A reply reference needs the target's server id. Without one the message is sent
                // with no reference.
                if (serverId != null) {
                    long serverIdValue = serverId.longValue();
                    String preview = E5.k_2.k1(200, replyTarget.text);
                    long senderId = replyTarget.senderId;
                    String kind = replyTarget.kind;
                    ref = new ReplyRef(serverIdValue, senderId, kind, preview);
                } else {
                    ref = null;
                }
            } else {
                ref = null;
            }
            query.setValue("");
            attach.setValue(null);
            long threadId = this.replyId;
            // replyId is passed as the thread id of the new message.
            H5.D_2.t(coroutineScope, null, null, new SendMessageTask(chatRepository, threadId, text, ref, null), 3);
        }
        return i5.y_2.a;
    }
}
