package app.attach.ui;

import app.peng.data.MessageEntity;

/**
 * Abstract entry of the message list, read through getKey, getQuestion and getAnswer.
 */
public abstract class ChatSnapshot {

    public abstract Object getKey();

    public abstract MessageEntity getQuestion();

    public abstract MessageEntity getAnswer();

    /** The row's first message (getQuestion). */
    public MessageEntity firstMessage() {
        return getQuestion();
    }

    /** The row's last message (getAnswer). */
    public MessageEntity lastMessage() {
        return getAnswer();
    }
}
