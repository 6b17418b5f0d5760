/*
 * Wraps one message as a list row whose first and last message are both that message, with the
 * message's localId as the row key. Equality and hashing defer wholly to the wrapped message, so
 * two rows holding equal messages compare equal.
 */
package app.attach.ui;

import app.peng.data.MessageEntity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row holding one message that serves as both first and last message.
 */
public final class SingleValue extends MessageRow {
    public final MessageEntity message;

    public SingleValue(MessageEntity message) {
        this.message = message;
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
        // Intrinsics.areEqual tolerates null on either side, so equals alone would accept a null
        // message.
        return Intrinsics.areEqual(this.message, singleValue.message);
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences the message, so a row must not be built with null.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Single(m=" + this.message + ")";
    }

    @Override // app.attach.ui.MessageRow
    public final MessageEntity lastMessage() {
        return this.message;
    }

    @Override // app.attach.ui.MessageRow
    public final Object getKey() {
        return this.message.localId;
    }

    @Override // app.attach.ui.MessageRow
    public final MessageEntity firstMessage() {
        return this.message;
    }
}
