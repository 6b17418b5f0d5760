package app.chat2;

import app.peng.data.ChatEntity;

/** A chat row's click: hands the row's chat id to onClick. Kinds 0 (full row) and 1 (compact row) act alike. */
public final class ChatItemClickAction implements v5.a_2 {
    public final v5.c_2 onClick;
    public final ChatEntity chat;
    public final int kind;

    public ChatItemClickAction(v5.c_2 onClick, ChatEntity chat, int kind) {
        this.onClick = onClick;
        this.chat = chat;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        onClick.a(chat.chatId);
        return kotlin.Unit.INSTANCE;
    }
}
