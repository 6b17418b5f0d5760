/*
 * Holds one chat row: its identity, type, title, avatar, member list, latest-message preview,
 * unread count and two read markers. All fields are final and set only by the constructor. Members
 * are stored as one comma-separated string and parsed into ids on request. Equality, hashing and
 * text form all cover every field.
 */
package app.peng.data;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChatEntity {

    public final long chatId;
    public final String avatarUrl;
    public final long lastMsgAt;
    public final String lastMsgText;
    public final long lastMsgSenderId;
    public final String title;
    public final long myReadId;
    public final String type;
    /**
     * Raw comma-separated member ids; getMemberIds parses them and drops any piece that is not a
     * number.
     */
    public final String memberIdsCsv;
    public final long unread;
    public final long peerReadId;

    public ChatEntity(long chatId, String type, String title, String avatarUrl, String memberIdsCsv, String lastMsgText, long lastMsgSenderId, long lastMsgAt, long unread, long myReadId, long peerReadId) {
        // Only the five String parameters are checked, because the long parameters cannot be null.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(memberIdsCsv, "memberIdsCsv");
        Intrinsics.checkNotNullParameter(lastMsgText, "lastMsgText");
        this.chatId = chatId;
        this.type = type;
        this.title = title;
        this.avatarUrl = avatarUrl;
        this.memberIdsCsv = memberIdsCsv;
        this.lastMsgText = lastMsgText;
        this.lastMsgSenderId = lastMsgSenderId;
        this.lastMsgAt = lastMsgAt;
        this.unread = unread;
        this.myReadId = myReadId;
        this.peerReadId = peerReadId;
    }

    /**
     * Splits memberIdsCsv on commas and keeps each piece that Kotlin's toLongOrNull accepts, in
     * order. For example, "12,,x,40" gives [12, 40], and "" gives an empty list. Pieces with
     * spaces such as " 5" are dropped because toLongOrNull does not trim. Duplicates are kept.
     */
    public final ArrayList getMemberIds() {
        Iterable parts = StringsKt.split(this.memberIdsCsv, new char[]{','}, false, 0);
        ArrayList arrayList = new ArrayList();
        Iterator it = parts.iterator();
        while (true) {
            if (!it.hasNext()) {
                return arrayList;
            }
            Object next = it.next();
            Long id = StringsKt.toLongOrNull((String) next);
            if (id != null) {
                arrayList.add(id);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatEntity)) {
            return false;
        }
        ChatEntity chatEntity = (ChatEntity) obj;
        // Every field takes part, so two rows for the same chatId differ once the unread count or
        // a read marker changes.
        return this.chatId == chatEntity.chatId && Intrinsics.areEqual(this.type, chatEntity.type) && Intrinsics.areEqual(this.title, chatEntity.title) && Intrinsics.areEqual(this.avatarUrl, chatEntity.avatarUrl) && Intrinsics.areEqual(this.memberIdsCsv, chatEntity.memberIdsCsv) && Intrinsics.areEqual(this.lastMsgText, chatEntity.lastMsgText) && this.lastMsgSenderId == chatEntity.lastMsgSenderId && this.lastMsgAt == chatEntity.lastMsgAt && this.unread == chatEntity.unread && this.myReadId == chatEntity.myReadId && this.peerReadId == chatEntity.peerReadId;
    }

    @Override
    public final int hashCode() {
        // Mixes the same eleven fields as equals, in declaration order of the constructor,
        // multiplying by 31 at each step so equal entities hash equally.
        int result = Long.hashCode(this.chatId);
        result = result * 31 + this.type.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.avatarUrl.hashCode();
        result = result * 31 + this.memberIdsCsv.hashCode();
        result = result * 31 + this.lastMsgText.hashCode();
        result = result * 31 + Long.hashCode(this.lastMsgSenderId);
        result = result * 31 + Long.hashCode(this.lastMsgAt);
        result = result * 31 + Long.hashCode(this.unread);
        result = result * 31 + Long.hashCode(this.myReadId);
        return result * 31 + Long.hashCode(this.peerReadId);
    }

    @Override
    public final String toString() {
        // The chatId field is printed under the label "id".
        return "ChatEntity(id=" + this.chatId + ", type=" + this.type + ", title=" + this.title + ", avatarUrl=" + this.avatarUrl + ", memberIdsCsv=" + this.memberIdsCsv
                + ", lastMsgText=" + this.lastMsgText + ", lastMsgSenderId=" + this.lastMsgSenderId + ", lastMsgAt=" + this.lastMsgAt + ", unread=" + this.unread + ", myReadId="
                + this.myReadId + ", peerReadId=" + this.peerReadId + ")";
    }
}
