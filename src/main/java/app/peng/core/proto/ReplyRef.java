/*
 * Describes the message being quoted in a reply: its id, its sender's id, a kind string and a text
 * string, with a serializer for the elements message_id, sender_id, kind and text. The two ids are
 * required. kind defaults to "text" and text to "", both when decoding input that omits them and
 * when deciding whether to leave them out on output. Decoding gathers elements into a bit mask
 * that a constructor checks before applying those defaults. Code that builds a reference directly
 * uses the four-argument constructor and supplies all values.
 */
package app.peng.core.proto;

import A.StringHashing;

import kotlinx.serialization.UnknownFieldException;

import R.Strings;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import i5.c_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.bouncycastle.jcajce.provider.symmetric.a_2;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlin.jvm.internal.Intrinsics;

/** Ссылка на цитируемое сообщение. */
public final class ReplyRef {
    /**
     * Companion.serializer() returns the shared $serializer instance.
     */
    public static final Companion Companion = new Companion();

    public final long messageId;

    public final long senderId;

    public final String kind;

    public final String text;

    /**
     * Equal only when both ids match as primitives and both kind and text match by value. hashCode
     * folds in the same four fields, keeping equal objects at equal hashes.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplyRef)) {
            return false;
        }
        ReplyRef replyRef = (ReplyRef) obj;
        if (this.messageId != replyRef.messageId) {
            return false;
        }
        if (this.senderId != replyRef.senderId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, replyRef.kind)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, replyRef.text);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.text.hashCode() + StringHashing.a(a_2.c(Long.hashCode(this.messageId) * 31, 31, this.senderId), 31, this.kind);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("ReplyRef(messageId=");
        sb.append(this.messageId);
        sb.append(", senderId=");
        sb.append(this.senderId);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", text=");
        return Strings.j(sb, this.text, ")");
    }

    /**
     * INSTANCE is set inside the static block before the descriptor that references it is built.
     */
    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.peng.core.proto.ReplyRef", instance, 4);
            pluginGeneratedSerialDescriptor.addElement("message_id", false);
            pluginGeneratedSerialDescriptor.addElement("sender_id", false);
            pluginGeneratedSerialDescriptor.addElement("kind", true);
            pluginGeneratedSerialDescriptor.addElement("text", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Two long serializers for the ids, then two string serializers, in descriptor order; one
         * StringSerializer instance serves both string elements.
         */
        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{longSerializer, longSerializer, stringSerializer, stringSerializer};
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Loops until decodeElementIndex returns -1, setting bit 1 for messageId, 2 for senderId,
         * 4 for kind and 8 for text. Any index other than -1 and 0 to 3 throws
         * UnknownFieldException. kind and text start as null. When those elements are absent, the
         * nulls do not reach the object, because the constructor chooses defaults from the clear
         * bits.
         */
        @Override // kotlinx.serialization.DeserializationStrategy
        public ReplyRef deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            long messageId = 0;
            long senderId = 0;
            int seen = 0;
            boolean reading = true;
            String kind = null;
            String text = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        messageId = input.decodeLongElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        senderId = input.decodeLongElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        kind = input.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                    } else {
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }
                        text = input.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(serialDescriptor);
            return new ReplyRef(seen, messageId, senderId, kind, text);
        }

        /**
         * Each optional element is left out only when it equals its default and
         * shouldEncodeElementDefault is false. Example: a reference with kind "text" and text ""
         * may encode just message_id and sender_id. Decoding that gives seen = 3, so the
         * constructor restores "text" and "". A kind of "photo" differs from "text", so it is
         * always written.
         */
        public void serialize(Encoder encoder, ReplyRef value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeLongElement(serialDescriptor, 0, value.messageId);
            output.encodeLongElement(serialDescriptor, 1, value.senderId);
            // The literal compared here must match the default in the seen-mask constructor. If
            // the two differ, an omitted kind would come back with a different value after a round
            // trip.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.kind, "text")) {
                output.encodeStringElement(serialDescriptor, 2, value.kind);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(value.text, "")) {
                output.encodeStringElement(serialDescriptor, 3, value.text);
            }
            output.endStructure(serialDescriptor);
        }

        /**
         * Untyped overload for the serializer interface; the cast throws ClassCastException for
         * any other type.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ReplyRef) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public ReplyRef(int seen, long messageId, long senderId, String kind, String text) {
        // биты seen: message_id и sender_id обязательны
        if (3 != (seen & 3)) {
            // Only bits 1 and 2 are required. Example: seen = 1 | 2 | 8 = 11 passes, because 11 &
            // 3 = 3. kind stays "text" because bit 4 is clear, and the decoded text is kept.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.messageId = messageId;
        this.senderId = senderId;
        if ((seen & 4) == 0) {
            this.kind = "text";
        } else {
            this.kind = kind;
        }
        if ((seen & 8) == 0) {
            this.text = "";
        } else {
            this.text = text;
        }
    }

    /**
     * Constructor for building a reference in code. It rejects a null kind through
     * checkNotNullParameter, which throws, and stores all four values as given without applying
     * defaults.
     */
    public ReplyRef(long messageId, long senderId, String kind, String text) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.messageId = messageId;
        this.senderId = senderId;
        this.kind = kind;
        this.text = text;
    }
}
