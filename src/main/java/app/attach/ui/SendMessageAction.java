/*
 * Handles the send press for the chat input, which is trimmed first. While a message is being
 * edited, it launches EditMessageTask. Otherwise, for non-empty text, it launches SendMessageTask
 * with an optional ReplyRef. The input and the edit or reply state are cleared before the task is
 * launched, and no state changes when neither branch applies.
 */
package app.attach.ui;

import app.peng.core.proto.ReplyRef;

public final class SendMessageAction implements v5.a_2 {
    public final long chatId;
    public final app.peng.photo.PengRepo repository;
    public final M5.c_2 scope;
    public final R.W_2 editingState;
    public final R.W_2 replyToState;
    public final R.W_2 statusState;
    public final R.W_2 textState;

    public SendMessageAction(M5.c_2 scope, R.W_2 textState, R.W_2 editingState, app.peng.photo.PengRepo repository, R.W_2 statusState, R.W_2 replyToState, long chatId) {
        this.scope = scope;
        this.textState = textState;
        this.editingState = editingState;
        this.repository = repository;
        this.statusState = statusState;
        this.replyToState = replyToState;
        this.chatId = chatId;
    }

    @Override
    public final Object b() {
        R.W_2 input = this.textState;
        // Trimming makes whitespace-only input count as empty: "  hi " becomes "hi", while "   "
        // becomes "" and is not sent.
        String text = kotlin.text.StringsKt.trim((String) input.getValue()).toString();
        R.W_2 edit = this.editingState;
        app.peng.data.MessageEntity editing = (app.peng.data.MessageEntity) edit.getValue();
        M5.c_2 coroutineScope = this.scope;
        app.peng.photo.PengRepo chatRepository = this.repository;
        if (editing != null) {
            // An edit with empty text goes ahead only when the edited message's kind is not
            // "text"; an empty edit of a text message leaves every state unchanged.
            if (text.length() != 0 || !kotlin.jvm.internal.Intrinsics.areEqual(editing.kind, "text")) {
                input.setValue("");
                edit.setValue(null);
                R.W_2 status = this.statusState;
                H5.D_2.t(coroutineScope, null, null, new EditMessageTask(chatRepository, editing, text, status, null), 3);
            }
        } else if (text.length() > 0) {
            R.W_2 replyTo = this.replyToState;
            app.peng.data.MessageEntity replyTarget = (app.peng.data.MessageEntity) replyTo.getValue();
            ReplyRef ref;
            if (replyTarget != null) {
                Number serverId = replyTarget.serverId;
                // A ReplyRef is built only when the target has a serverId; a reply target without
                // one is sent with no reference.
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
            input.setValue("");
            // replyTo is cleared when the send launches, even when its reference was dropped for
            // lack of a serverId.
            replyTo.setValue(null);
            H5.D_2.t(coroutineScope, null, null, new SendMessageTask(chatRepository, this.chatId, text, ref, null), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
