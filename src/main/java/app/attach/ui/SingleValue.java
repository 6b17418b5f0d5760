package app.attach.ui;

import app.peng.data.MessageEntity;
import internal.Intrinsics;

/**
 * Snapshot holding one message that serves as both question and answer.
 */
public final class SingleValue extends ChatSnapshot {
    public final MessageEntity model;

    public SingleValue(MessageEntity model) {
        this.model = model;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleValue)) {
            return false;
        }
        SingleValue singleValue = (SingleValue) obj;
        // Equality and hash depend only on the wrapped message.
        return Intrinsics.areEqual(this.model, singleValue.model);
    }

    @Override
    public final int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public final String toString() {
        return "Single(m=" + this.model + ")";
    }

    @Override // app.attach.ui.ChatSnapshot
    public final MessageEntity getAnswer() {
        return this.model;
    }

    @Override // app.attach.ui.ChatSnapshot
    public final Object getKey() {
        // The list key is the message's localId.
        return this.model.localId;
    }

    @Override // app.attach.ui.ChatSnapshot
    public final MessageEntity getQuestion() {
        return this.model;
    }
}
