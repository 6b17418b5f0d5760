package app.attach.ui;

import java.util.List;

/**
 * Row of an album: several messages. The first and last message are both taken from that list, so the
 * list must not be empty.
 */
public final class Album extends MessageRow {
    public final List messages;

    public Album(List messages) {
        this.messages = messages;
    }

    @Override
    public final app.peng.data.MessageEntity firstMessage() {
        return (app.peng.data.MessageEntity) kotlin.collections.CollectionsKt.first(this.messages);
    }

    @Override
    public final Object getKey() {
        // The key is built from the id of the same element that firstMessage returns.
        return A.w_2.e(((app.peng.data.MessageEntity) kotlin.collections.CollectionsKt.first(this.messages)).localId, "album-");
    }

    @Override
    public final app.peng.data.MessageEntity lastMessage() {
        return (app.peng.data.MessageEntity) kotlin.collections.CollectionsKt.last(this.messages);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Album)) {
            return false;
        }
        Album album = (Album) obj;
        // Equality depends only on the messages list, which matches hashCode below.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.messages, album.messages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.messages.hashCode();
    }

    @Override
    public final String toString() {
        return "Album(items=" + this.messages + ")";
    }
}
