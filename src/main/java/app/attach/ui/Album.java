package app.attach.ui;

import java.util.List;

/**
 * Snapshot over a list of messages. The question and answer are both taken from that list, so the
 * list must not be empty.
 */
public final class Album extends ChatSnapshot {
    public final List items;

    public Album(List items) {
        this.items = items;
    }

    @Override
    public final app.peng.data.MessageEntity getQuestion() {
        return (app.peng.data.MessageEntity) j5.o_2.L(this.items);
    }

    @Override
    public final Object getKey() {
        // The key is built from the id of the same element that getQuestion returns.
        return A.w_2.e(((app.peng.data.MessageEntity) j5.o_2.L(this.items)).localId, "album-");
    }

    @Override
    public final app.peng.data.MessageEntity getAnswer() {
        return (app.peng.data.MessageEntity) j5.o_2.S(this.items);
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
        // Equality depends only on the items list, which matches hashCode below.
        if (!w5.k_2.a(this.items, album.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "Album(items=" + this.items + ")";
    }
}
