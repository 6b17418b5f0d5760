package app.attach.ui;

import app.peng.data.MessageEntity;

/**
 * Abstract entry of the message list, read through getKey, getQuestion and getAnswer.
 */
public abstract class ChatSnapshot {

    public abstract Object getKey();

    public abstract MessageEntity getQuestion();

    public abstract MessageEntity getAnswer();
}
