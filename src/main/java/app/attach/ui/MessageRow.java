package app.attach.ui;

import app.peng.data.MessageEntity;

/**
 * Abstract entry of the message list, read through getKey, firstMessage and lastMessage.
 */
public abstract class MessageRow {

    public abstract Object getKey();

    public abstract MessageEntity firstMessage();

    public abstract MessageEntity lastMessage();
}
