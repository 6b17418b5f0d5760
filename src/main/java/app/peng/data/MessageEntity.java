/*
 * Immutable value for one messages row, with equality over all fifteen fields. The full
 * constructor takes every column. The second builds a message with localId 0 and uses a bit mask
 * to choose defaults for optional columns. serverId is the only boxed field. equals handles null
 * in any field, but hashCode calls hashCode on every String field unchecked.
 */
package app.peng.data;

import kotlin.jvm.internal.Intrinsics;

public final class MessageEntity {
    public final long localId;

    /**
     * Boxed so it can be null; the defaults constructor sets null when bit 0x2 is set.
     */
    public final Long serverId;

    public final long chatId;

    public final long senderId;

    /**
     * getByClientId looks messages up by this value.
     */
    public final String clientId;

    public final String kind;

    public final String text;

    public final String attachmentJson;

    public final String mediaGroupId;

    public final String reactionsJson;

    public final String replyJson;

    public final long editedAt;

    public final long createdAt;

    /**
     * 0 marks a pending message: getPending selects these rows and observeMessages orders them
     * after all others.
     */
    public final int status;

    /**
     * Main sort order of observeMessages and getLatest, with localId breaking ties.
     */
    public final long sortKey;

    public MessageEntity(
        long localId,
        Long serverId,
        long chatId,
        long senderId,
        String clientId,
        String kind,
        String text,
        String attachmentJson,
        String mediaGroupId,
        String reactionsJson,
        String replyJson,
        long editedAt,
        long createdAt,
        int status,
        long sortKey
    ) {
        super();
        this.localId = localId;
        this.serverId = serverId;
        this.chatId = chatId;
        this.senderId = senderId;
        this.clientId = clientId;
        this.kind = kind;
        this.text = text;
        this.attachmentJson = attachmentJson;
        this.mediaGroupId = mediaGroupId;
        this.reactionsJson = reactionsJson;
        this.replyJson = replyJson;
        this.editedAt = editedAt;
        this.createdAt = createdAt;
        this.status = status;
        this.sortKey = sortKey;
    }

    // localId is always 0; each set bit of defaultsMask replaces the matching argument with its default
    public MessageEntity(Long serverId, long chatId, long senderId, String clientId, String kind, String text,
                         String attachmentJson, String mediaGroupId, String reactionsJson, String replyJson,
                         long editedAt, long createdAt, int status, long sortKey, int defaultsMask) {
        // Example: defaultsMask 0x222 gives serverId null, kind "text" and reactionsJson "", while
        // every other argument passes through unchanged.
        this(0L, (defaultsMask & 2) != 0 ? null : serverId, chatId, senderId, clientId,
            (defaultsMask & 0x20) != 0 ? "text" : kind, text,
            (defaultsMask & 0x80) != 0 ? "" : attachmentJson,
            (defaultsMask & 0x100) != 0 ? "" : mediaGroupId,
            (defaultsMask & 0x200) != 0 ? "" : reactionsJson, replyJson,
            (defaultsMask & 0x800) != 0 ? 0L : editedAt, createdAt, status, sortKey);
    }

    @Override
    public String toString() {
        return "MessageEntity(" +
            "localId=" + this.localId +
            ", serverId=" + this.serverId +
            ", chatId=" + this.chatId +
            ", senderId=" + this.senderId +
            ", clientId=" + this.clientId +
            ", kind=" + this.kind +
            ", text=" + this.text +
            ", attachmentJson=" + this.attachmentJson +
            ", mediaGroupId=" + this.mediaGroupId +
            ", reactionsJson=" + this.reactionsJson +
            ", replyJson=" + this.replyJson +
            ", editedAt=" + this.editedAt +
            ", createdAt=" + this.createdAt +
            ", status=" + this.status +
            ", sortKey=" + this.sortKey +
            ")";
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier scheme over the fields in declaration order. Only serverId is
        // null-checked, so a null String field throws NullPointerException here.
        int result = Long.hashCode(this.localId);
        result = result * 31 + (this.serverId == null ? 0 : this.serverId.hashCode());
        result = result * 31 + Long.hashCode(this.chatId);
        result = result * 31 + Long.hashCode(this.senderId);
        result = result * 31 + this.clientId.hashCode();
        result = result * 31 + this.kind.hashCode();
        result = result * 31 + this.text.hashCode();
        result = result * 31 + this.attachmentJson.hashCode();
        result = result * 31 + this.mediaGroupId.hashCode();
        result = result * 31 + this.reactionsJson.hashCode();
        result = result * 31 + this.replyJson.hashCode();
        result = result * 31 + Long.hashCode(this.editedAt);
        result = result * 31 + Long.hashCode(this.createdAt);
        result = result * 31 + Integer.hashCode(this.status);
        result = result * 31 + Long.hashCode(this.sortKey);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageEntity)) {
            return false;
        }
        MessageEntity that = (MessageEntity) other;
        // Compares the same fields that hashCode mixes, so equal entities hash equally;
        // Intrinsics.areEqual treats two nulls as equal.
        return this.localId == that.localId &&
            Intrinsics.areEqual(this.serverId, that.serverId) &&
            this.chatId == that.chatId &&
            this.senderId == that.senderId &&
            Intrinsics.areEqual(this.clientId, that.clientId) &&
            Intrinsics.areEqual(this.kind, that.kind) &&
            Intrinsics.areEqual(this.text, that.text) &&
            Intrinsics.areEqual(this.attachmentJson, that.attachmentJson) &&
            Intrinsics.areEqual(this.mediaGroupId, that.mediaGroupId) &&
            Intrinsics.areEqual(this.reactionsJson, that.reactionsJson) &&
            Intrinsics.areEqual(this.replyJson, that.replyJson) &&
            this.editedAt == that.editedAt &&
            this.createdAt == that.createdAt &&
            this.status == that.status &&
            this.sortKey == that.sortKey;
    }
}
