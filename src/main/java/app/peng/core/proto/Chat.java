/*
 * Holds one chat's summary as an immutable value and converts it to and from a
 * kotlinx.serialization structure of eight indexed elements. The nested $serializer reads elements
 * in any order and records each index it sees as a bit in an int mask. It then passes the values
 * and the mask to the mask-taking constructor, which rejects a missing id or type and fills the
 * other six fields with defaults. Writing goes the other way: id and type are always written,
 * while each optional field is written only when the encoder asks for defaults or the value
 * differs from its default, so decoding that output rebuilds an equal Chat. The element indices
 * fixed by the descriptor's addElement order are shared by the mask bits, the serializers array
 * and childSerializers.
 */
package app.peng.core.proto;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import hashing.HashCombiner;

import kotlinx.serialization.UnknownFieldException;

import text.ToStringUtil;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeEncoder;

import i5.c_2;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.bouncycastle.jcajce.provider.symmetric.a_2;

public final class Chat {
    public final long id;
    public final String type;
    public final String title;
    public final String avatarUrl;
    /**
     * Raw List whose elements are Long, as read and written through serializers[4]; it is an empty
     * list when member_ids is absent.
     */
    public final List memberIds;
    /**
     * Null when last_message is absent or null in the input; equals, hashCode and serialize all
     * allow for the null.
     */
    public final Message lastMessage;
    public final long unread;
    public final long lastReadId;
    /**
     * Per-element serializers indexed like the descriptor. Only slot 4 is set, because the other
     * elements go through the encoder's primitive long and string calls or, for slot 5, through
     * Message's own serializer.
     */
    public static final KSerializer[] serializers;
    public static final Companion Companion;
    /** The serializer, as Kotlin calls it: Chat.serializer(). */
    @SuppressWarnings("unchecked") public static kotlinx.serialization.KSerializer<Chat> serializer() { return (kotlinx.serialization.KSerializer<Chat>) (Object) $serializer.INSTANCE; }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Chat) {
                Chat chat = (Chat) other;
                // Compares all eight fields; Intrinsics.areEqual is null-safe, which matters for
                // lastMessage.
                if (this.id == chat.id && Intrinsics.areEqual(this.type, chat.type) && Intrinsics.areEqual(this.title, chat.title) && Intrinsics.areEqual(this.avatarUrl, chat.avatarUrl) && Intrinsics.areEqual(this.memberIds, chat.memberIds) && Intrinsics.areEqual(this.lastMessage, chat.lastMessage) && this.unread == chat.unread && this.lastReadId == chat.lastReadId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Long.hashCode(this.id) * 31, 31, this.type), 31, this.title), 31, this.avatarUrl);
        result = (this.memberIds.hashCode() + result) * 31;
        Message message = this.lastMessage;
        // A null lastMessage contributes 0, in line with equals, which treats two null lastMessage
        // values as equal.
        result = a_2.c((result + (message == null ? 0 : message.hashCode())) * 31, 31, this.unread);
        return Long.hashCode(this.lastReadId) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Chat(id=").append(this.id).append(", type=").append(this.type).append(", title=").append(this.title).append(", avatarUrl=").append(this.avatarUrl).append(", memberIds=").append(this.memberIds).append(", lastMessage=").append(this.lastMessage).append(", unread=").append(this.unread).append(", lastReadId=");
        return ToStringUtil.finishLong(this.lastReadId, ")", builder);
    }

    static {
        serializers = new KSerializer[]{null, null, null, null, new ArrayListSerializer(LongSerializer.INSTANCE), null, null, null};
        Companion = new Companion();
    }

    /**
     * seen is the mask built in deserialize: bit i set means element i was read. Example: seen =
     * 0x13 (id, type, member_ids) keeps the given memberIds, sets title and avatarUrl to "",
     * lastMessage to null and both counters to 0L.
     */
    public Chat(int seen, long id, String type, String title, String avatarUrl, List memberIds, Message lastMessage, long unread, long lastReadId) {
        // bits 0 and 1 mark the required "id" and "type" fields
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line is never reached; it lets
            // Java's definite-assignment rules accept the final fields. Example: seen = 0x05 gives
            // 5 & 3 = 1, which is not 3, so the call throws.
            throw null;
        }
        this.id = id;
        this.type = type;
        if ((seen & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 8) == 0) {
            this.avatarUrl = "";
        } else {
            this.avatarUrl = avatarUrl;
        }
        if ((seen & 0x10) == 0) {
            this.memberIds = kotlin.collections.CollectionsKt.emptyList();
        } else {
            this.memberIds = memberIds;
        }
        if ((seen & 0x20) == 0) {
            this.lastMessage = null;
        } else {
            this.lastMessage = lastMessage;
        }
        if ((seen & 0x40) == 0) {
            this.unread = 0L;
        } else {
            this.unread = unread;
        }
        if ((seen & 0x80) == 0) {
            this.lastReadId = 0L;
        } else {
            this.lastReadId = lastReadId;
        }
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Chat deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            // The structure opened here is closed by endStructure after the loop, which completes
            // the read of the object.
            CompositeDecoder bFlag = decoder.beginStructure(descriptor);
            KSerializer[] serializers = Chat.serializers;
            String mTitle = null;
            String mAvatarUrl = null;
            List mMemberIds = null;
            Message mLastMessage = null;
            long mId = 0L;
            String mType = null;
            int seen0 = 0;
            long mUnread = 0L;
            long mLastReadId = 0L;
            boolean running = true;

            // Elements come in whatever order the decoder yields them; decodeElementIndex returns
            // -1 (CompositeDecoder.DECODE_DONE) when the structure ends.
            while(running) {
                int index = bFlag.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        mId = bFlag.decodeLongElement(descriptor, 0);
                        seen0 |= 1;
                        break;
                    case 1:
                        mType = bFlag.decodeStringElement(descriptor, 1);
                        seen0 |= 2;
                        break;
                    case 2:
                        mTitle = bFlag.decodeStringElement(descriptor, 2);
                        seen0 |= 4;
                        break;
                    case 3:
                        mAvatarUrl = bFlag.decodeStringElement(descriptor, 3);
                        seen0 |= 8;
                        break;
                    case 4:
                        // The list serializer at serializers[4] decodes a list of Long, with the
                        // earlier mMemberIds passed in as the prior value.
                        mMemberIds = (List)bFlag.decodeSerializableElement(descriptor, 4, serializers[4], mMemberIds);
                        seen0 |= 16;
                        break;
                    case 5:
                        // Nullable decode: an explicit null leaves mLastMessage null but still
                        // sets bit 5, giving the same Chat as an absent key.
                        mLastMessage = (Message)bFlag.decodeNullableSerializableElement(descriptor, 5, Message.$serializer.INSTANCE, mLastMessage);
                        seen0 |= 32;
                        break;
                    case 6:
                        mUnread = bFlag.decodeLongElement(descriptor, 6);
                        seen0 |= 64;
                        break;
                    case 7:
                        mLastReadId = bFlag.decodeLongElement(descriptor, 7);
                        seen0 |= 128;
                        break;
                    default:
                        // Any index outside 0–7 aborts the decode instead of being skipped.
                        throw new UnknownFieldException(index);
                }
            }

            bFlag.endStructure(descriptor);
            // Missing-field checks and defaults are applied in the constructor, not in this
            // method.
            return new Chat(seen0, mId, mType, mTitle, mAvatarUrl, mMemberIds, mLastMessage, mUnread, mLastReadId);
        }

        public final void serialize(Encoder encoder, Chat value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeLongElement(desc, 0, value.id);
            output.encodeStringElement(desc, 1, value.type);
            // shouldEncodeElementDefault lets the format force defaults out. Otherwise an empty
            // title is left out and the constructor puts "" back on decode.
            if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.title, "")) {
                output.encodeStringElement(desc, 2, value.title);
            }

            if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(value.avatarUrl, "")) {
                output.encodeStringElement(desc, 3, value.avatarUrl);
            }

            // Comparison uses List equality, so any empty list counts as the default and is
            // omitted.
            if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(value.memberIds, kotlin.collections.CollectionsKt.emptyList())) {
                KSerializer[] serializers = Chat.serializers;
                output.encodeSerializableElement(desc, 4, serializers[4], value.memberIds);
            }

            if (output.shouldEncodeElementDefault(desc, 5) || value.lastMessage != null) {
                output.encodeNullableSerializableElement(desc, 5, Message.$serializer.INSTANCE, value.lastMessage);
            }

            // Example: unread = 0 and lastReadId = 42 writes only last_read_id of the two
            // counters.
            if (output.shouldEncodeElementDefault(desc, 6) || value.unread != 0L) {
                output.encodeLongElement(desc, 6, value.unread);
            }

            if (output.shouldEncodeElementDefault(desc, 7) || value.lastReadId != 0L) {
                output.encodeLongElement(desc, 7, value.lastReadId);
            }

            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Chat) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array order must equal element indices 0–7. Slot 5 wraps Message's serializer as
            // nullable to match the nullable decode at index 5.
            KSerializer serL0 = Chat.serializers[4];
            KSerializer serL1 = BuiltinSerializersKt.getNullable(Message.$serializer.INSTANCE);
            KSerializer[] serializers = new KSerializer[8];
            serializers[0] = LongSerializer.INSTANCE;
            serializers[1] = StringSerializer.INSTANCE;
            serializers[2] = StringSerializer.INSTANCE;
            serializers[3] = StringSerializer.INSTANCE;
            serializers[4] = serL0;
            serializers[5] = serL1;
            serializers[6] = LongSerializer.INSTANCE;
            serializers[7] = LongSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            $stable = 8;
            // The element names are the keys used in the input and output, and their addElement
            // order fixes each element's index. The second argument marks whether an element may
            // be absent; only id and type may not, which matches the constructor's mask 3.
            PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("app.peng.core.proto.Chat", instance, 8);
            elements.addElement("id", false);
            elements.addElement("type", false);
            elements.addElement("title", true);
            elements.addElement("avatar_url", true);
            elements.addElement("member_ids", true);
            elements.addElement("last_message", true);
            elements.addElement("unread", true);
            elements.addElement("last_read_id", true);
            descriptor = elements;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the same singleton as Chat.serializer().
            return Chat.$serializer.INSTANCE;
        }
    }
}
