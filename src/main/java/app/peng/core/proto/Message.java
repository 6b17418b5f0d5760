/*
 * Message models a chat message and carries its own kotlinx.serialization serializer, which maps
 * thirteen fields to snake_case keys such as chat_id and created_at. Decoding goes through
 * $serializer.deserialize. It collects each element it reads into locals, records it in a presence
 * bitmask, and hands both to the bitmask constructor, which rejects missing required keys and
 * fills defaults for the rest. Encoding through serialize always writes id, chatId, senderId and
 * createdAt. It skips every other field while that field equals the default the constructor would
 * fill, so an omitted key decodes back to the same value.
 */
package app.peng.core.proto;

import i5.c_2;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Immutable value type; equals, hashCode and toString each cover all thirteen fields in
 * declaration order.
 */
public final class Message {
    public final long id;
    public final long chatId;
    public final long senderId;
    public final String clientId;
    /**
     * Defaults to "text" when absent, the only optional field whose default is not empty, null,
     * zero or false.
     */
    public final String kind;
    public final String text;
    public final Attachment attachment;
    public final ReplyRef replyTo;
    public final String mediaGroupId;
    public final List<Reaction> reactions;
    public final long editedAt;
    public final boolean deleted;
    public final long createdAt;

    /** Deserialization constructor: each bit of {@code seen} marks a field that was present in the input. */
    public Message(int seen,
                   long id,
                   long chatId,
                   long senderId,
                   String clientId,
                   String kind,
                   String text,
                   Attachment attachment,
                   ReplyRef replyTo,
                   String mediaGroupId,
                   List<Reaction> reactions,
                   long editedAt,
                   boolean deleted,
                   long createdAt) {
        // The mask 0x1007 keeps bits 0, 1, 2 and 12, the required id, chatId, senderId and
        // createdAt, and 4103 is the same value in decimal, so all four bits must be set. For
        // example, seen = 0x1003 (sender_id absent) gives 0x1003 != 4103 and throws.
        if (4103 != (seen & 0x1007)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4103, $serializer.INSTANCE.getDescriptor());
            // Not reached, since the call above does not return; it lets Java treat the final
            // fields below as assigned on every path that continues.
            throw null;
        }
        this.id = id;
        this.chatId = chatId;
        this.senderId = senderId;
        // Each optional field takes the decoded value only when its bit is set. Otherwise the
        // deserializer's placeholder (0, null or false) is replaced by the declared default, so
        // the placeholders never leak into an instance.
        this.clientId = (seen & 0x8) == 0 ? "" : clientId;
        this.kind = (seen & 0x10) == 0 ? "text" : kind;
        this.text = (seen & 0x20) == 0 ? "" : text;
        this.attachment = (seen & 0x40) == 0 ? null : attachment;
        this.replyTo = (seen & 0x80) == 0 ? null : replyTo;
        this.mediaGroupId = (seen & 0x100) == 0 ? "" : mediaGroupId;
        // reactions defaults to kotlin.collections.CollectionsKt.emptyList(), which is also the value serialize treats as
        // default.
        this.reactions = (seen & 0x200) == 0 ? kotlin.collections.CollectionsKt.emptyList() : reactions;
        this.editedAt = (seen & 0x400) == 0 ? 0L : editedAt;
        this.deleted = (seen & 0x800) == 0 ? false : deleted;
        // createdAt needs no bit test, because the check above already guarantees that bit 12 is
        // set.
        this.createdAt = createdAt;
    }

    public static final Companion Companion = new Companion();
    /** The serializer, as Kotlin calls it: Message.serializer(). */
    @SuppressWarnings("unchecked") public static kotlinx.serialization.KSerializer<Message> serializer() { return (kotlinx.serialization.KSerializer<Message>) (Object) $serializer.INSTANCE; }
    /**
     * Serializer table indexed by element. Only index 9, the reactions list, needs an instance,
     * and childSerializers, deserialize and serialize all read this same entry, so they agree on
     * how the list is encoded.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, null, null, null, null, new ArrayListSerializer(Reaction.$serializer.INSTANCE), null, null, null};

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Message)) return false;
        Message m = (Message) other;
        // Primitives compare with != and objects with Intrinsics.areEqual, which treats two nulls
        // as equal; the reactions comparison uses List.equals, so the same reactions in a
        // different order make messages unequal.
        if (this.id != m.id) return false;
        if (this.chatId != m.chatId) return false;
        if (this.senderId != m.senderId) return false;
        if (!Intrinsics.areEqual(this.clientId, m.clientId)) return false;
        if (!Intrinsics.areEqual(this.kind, m.kind)) return false;
        if (!Intrinsics.areEqual(this.text, m.text)) return false;
        if (!Intrinsics.areEqual(this.attachment, m.attachment)) return false;
        if (!Intrinsics.areEqual(this.replyTo, m.replyTo)) return false;
        if (!Intrinsics.areEqual(this.mediaGroupId, m.mediaGroupId)) return false;
        if (!Intrinsics.areEqual(this.reactions, m.reactions)) return false;
        if (this.editedAt != m.editedAt) return false;
        if (this.deleted != m.deleted) return false;
        if (this.createdAt != m.createdAt) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field's hash with multiplier 31 in declaration order. attachment and replyTo
        // contribute 0 when null, while clientId, kind, text, mediaGroupId and reactions are
        // dereferenced directly and must be non-null.
        int h = Long.hashCode(this.id);
        h = 31 * h + Long.hashCode(this.chatId);
        h = 31 * h + Long.hashCode(this.senderId);
        h = 31 * h + this.clientId.hashCode();
        h = 31 * h + this.kind.hashCode();
        h = 31 * h + this.text.hashCode();
        Attachment a = this.attachment;
        h = 31 * h + (a == null ? 0 : a.hashCode());
        ReplyRef r = this.replyTo;
        h = 31 * h + (r == null ? 0 : r.hashCode());
        h = 31 * h + this.mediaGroupId.hashCode();
        h = 31 * h + this.reactions.hashCode();
        h = 31 * h + Long.hashCode(this.editedAt);
        h = 31 * h + Boolean.hashCode(this.deleted);
        h = 31 * h + Long.hashCode(this.createdAt);
        return h;
    }

    @Override
    public String toString() {
        // Nested attachment, replyTo and reactions print through their own toString, and a null
        // prints as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("Message(id=").append(this.id).append(", chatId=").append(this.chatId).append(", senderId=").append(this.senderId);
        sb.append(", clientId=").append(this.clientId).append(", kind=").append(this.kind).append(", text=").append(this.text);
        sb.append(", attachment=").append(this.attachment).append(", replyTo=").append(this.replyTo).append(", mediaGroupId=").append(this.mediaGroupId);
        sb.append(", reactions=").append(this.reactions).append(", editedAt=").append(this.editedAt).append(", deleted=").append(this.deleted);
        sb.append(", createdAt=").append(this.createdAt).append(")");
        return sb.toString();
    }

    /**
     * Singleton serializer returned by both serializer() entry points; its descriptor is built
     * once in the static block at the end of this class.
     */
    @c_2
    public static final class $serializer implements GeneratedSerializer<Message> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element in index order. The two nested objects are wrapped as
            // nullable to match their null defaults, and index 9 is taken from the shared table.
            KSerializer[] serializers = Message.$childSerializers;
            KSerializer attachmentNullableSerializer = BuiltinSerializersKt.getNullable(Attachment.$serializer.INSTANCE);
            KSerializer replyRefNullableSerializer = BuiltinSerializersKt.getNullable(ReplyRef.$serializer.INSTANCE);
            return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, attachmentNullableSerializer, replyRefNullableSerializer, StringSerializer.INSTANCE, serializers[9], LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public Message deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            KSerializer[] serializers = Message.$childSerializers;
            // i is the presence bitmask handed to the constructor, with bit n set when element n
            // is decoded; the other locals start as placeholders that the constructor overrides
            // for absent optional fields.
            int i = 0;
            boolean decoding = true;
            long id = 0;
            long chatId = 0;
            long senderId = 0;
            String clientId = null;
            String kind = null;
            String text = null;
            Attachment attachment = null;
            ReplyRef replyTo = null;
            String mediaGroupId = null;
            List<Reaction> reactions = null;
            long editedAt = 0;
            boolean deleted = false;
            long createdAt = 0;

            CompositeDecoder dec = decoder.beginStructure(desc);
            // Elements are read in whatever order the decoder yields them until decodeElementIndex
            // returns -1, the library's done marker. Any other index outside 0..12 throws
            // UnknownFieldException.
            while (decoding) {
                int index = dec.decodeElementIndex(desc);
                switch (index) {
                    case -1: decoding = false; break;
                    case 0: id = dec.decodeLongElement(desc, 0); i |= 0x1; break;
                    case 1: chatId = dec.decodeLongElement(desc, 1); i |= 0x2; break;
                    case 2: senderId = dec.decodeLongElement(desc, 2); i |= 0x4; break;
                    case 3: clientId = dec.decodeStringElement(desc, 3); i |= 0x8; break;
                    case 4: kind = dec.decodeStringElement(desc, 4); i |= 0x10; break;
                    case 5: text = dec.decodeStringElement(desc, 5); i |= 0x20; break;
                    // The value read so far is passed as the previous value, so a repeated key
                    // reaches the decoder together with the earlier result.
                    case 6: attachment = (Attachment) dec.decodeNullableSerializableElement(desc, 6, Attachment.$serializer.INSTANCE, attachment); i |= 0x40; break;
                    case 7: replyTo = (ReplyRef) dec.decodeNullableSerializableElement(desc, 7, ReplyRef.$serializer.INSTANCE, replyTo); i |= 0x80; break;
                    case 8: mediaGroupId = dec.decodeStringElement(desc, 8); i |= 0x100; break;
                    case 9: reactions = (List<Reaction>) dec.decodeSerializableElement(desc, 9, serializers[9], reactions); i |= 0x200; break;
                    case 10: editedAt = dec.decodeLongElement(desc, 10); i |= 0x400; break;
                    case 11: deleted = dec.decodeBooleanElement(desc, 11); i |= 0x800; break;
                    case 12: createdAt = dec.decodeLongElement(desc, 12); i |= 0x1000; break;
                    default: throw new UnknownFieldException(index);
                }
            }
            // endStructure closes the object before the constructor runs, so a missing required
            // key is reported only after the whole object has been read.
            dec.endStructure(desc);
            return new Message(i, id, chatId, senderId, clientId, kind, text, attachment, replyTo, mediaGroupId, reactions, editedAt, deleted, createdAt);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Message has no type parameters, so the library's shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {}

        public final void serialize(Encoder encoder, Message msg) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder enc = encoder.beginStructure(desc);
            enc.encodeLongElement(desc, 0, msg.id);
            enc.encodeLongElement(desc, 1, msg.chatId);
            enc.encodeLongElement(desc, 2, msg.senderId);
            // Each optional field follows one rule: it is written when the format asks to encode
            // defaults for that element, or when its value differs from the constructor default.
            // For example, kind = "text" is skipped and restored as "text" on decode, while any
            // other kind is written.
            if (enc.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(msg.clientId, "")) {
                enc.encodeStringElement(desc, 3, msg.clientId);
            }
            if (enc.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(msg.kind, "text")) {
                enc.encodeStringElement(desc, 4, msg.kind);
            }
            if (enc.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(msg.text, "")) {
                enc.encodeStringElement(desc, 5, msg.text);
            }
            // Nullable elements use the nullable encoder, so when defaults are requested a null
            // attachment is emitted as an explicit null.
            if (enc.shouldEncodeElementDefault(desc, 6) || msg.attachment != null) {
                enc.encodeNullableSerializableElement(desc, 6, Attachment.$serializer.INSTANCE, msg.attachment);
            }
            if (enc.shouldEncodeElementDefault(desc, 7) || msg.replyTo != null) {
                enc.encodeNullableSerializableElement(desc, 7, ReplyRef.$serializer.INSTANCE, msg.replyTo);
            }
            if (enc.shouldEncodeElementDefault(desc, 8) || !Intrinsics.areEqual(msg.mediaGroupId, "")) {
                enc.encodeStringElement(desc, 8, msg.mediaGroupId);
            }
            // reactions is skipped only when it compares equal to kotlin.collections.CollectionsKt.emptyList().
            if (enc.shouldEncodeElementDefault(desc, 9) || !Intrinsics.areEqual(msg.reactions, kotlin.collections.CollectionsKt.emptyList())) {
                enc.encodeSerializableElement(desc, 9, Message.$childSerializers[9], msg.reactions);
            }
            if (enc.shouldEncodeElementDefault(desc, 10) || msg.editedAt != 0) {
                enc.encodeLongElement(desc, 10, msg.editedAt);
            }
            if (enc.shouldEncodeElementDefault(desc, 11) || msg.deleted) {
                enc.encodeBooleanElement(desc, 11, msg.deleted);
            }
            // createdAt is required, so it is written unconditionally and last, matching its index
            // 12.
            enc.encodeLongElement(desc, 12, msg.createdAt);
            enc.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        
        public static final int $stable;

        static {
            // The element names and their order fix the key for each index used in deserialize and
            // serialize. The boolean marks an element as optional, and it is true for exactly the
            // nine fields that have constructor defaults.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("app.peng.core.proto.Message", INSTANCE, 13);
            serialDesc.addElement("id", false);
            serialDesc.addElement("chat_id", false);
            serialDesc.addElement("sender_id", false);
            serialDesc.addElement("client_id", true);
            serialDesc.addElement("kind", true);
            serialDesc.addElement("text", true);
            serialDesc.addElement("attachment", true);
            serialDesc.addElement("reply_to", true);
            serialDesc.addElement("media_group_id", true);
            serialDesc.addElement("reactions", true);
            serialDesc.addElement("edited_at", true);
            serialDesc.addElement("deleted", true);
            serialDesc.addElement("created_at", false);
            descriptor = serialDesc;
            $stable = 8;
        }
    }
public static final class Companion {
        /**
         * Returns the same singleton as the static serializer(), typed as a raw KSerializer.
         */
        public KSerializer serializer() {
            return Message.$serializer.INSTANCE;
        }
    }
}
