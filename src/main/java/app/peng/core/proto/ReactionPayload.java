/*
 * Holds one user's emoji reaction to one message in one chat as four immutable values, together
 * with a kotlinx.serialization serializer that maps them to the elements chat_id, message_id,
 * user_id and emoji. Decoding accepts elements in whatever order the decoder reports them and
 * records each one in a bit mask. It then passes the values and the mask to a constructor, which
 * rejects input lacking any of the three ids and uses an empty string for an absent emoji.
 * Encoding always writes the three ids, and writes emoji only when it is non-empty or the format
 * asks for defaults.
 */
package app.peng.core.proto;

import kotlinx.serialization.UnknownFieldException;

import R.Strings;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import i5.c_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.bouncycastle.jcajce.provider.symmetric.a_2;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlin.jvm.internal.Intrinsics;

/** Реакция на сообщение. */
public final class ReactionPayload {
    /**
     * Companion.serializer() hands callers the shared $serializer instance, which is how this
     * type's serializer is obtained.
     */
    public static final Companion Companion = new Companion();

    public final long chatId;

    public final long messageId;

    public final long userId;

    public final String emoji;

    /**
     * Two payloads are equal only when all four fields match: the ids are compared as primitives
     * and emoji by value.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReactionPayload)) {
            return false;
        }
        ReactionPayload reactionPayload = (ReactionPayload) obj;
        if (this.chatId != reactionPayload.chatId) {
            return false;
        }
        if (this.messageId != reactionPayload.messageId) {
            return false;
        }
        if (this.userId != reactionPayload.userId) {
            return false;
        }
        return Intrinsics.areEqual(this.emoji, reactionPayload.emoji);
    }

    /**
     * Combines the same four fields that equals compares, so equal payloads always hash equally;
     * adding a field to one method without the other breaks hashed collections.
     */
    @Override // java.lang.Object
    public int hashCode() {
        return this.emoji.hashCode() + a_2.c(a_2.c(Long.hashCode(this.chatId) * 31, 31, this.messageId), 31, this.userId);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("ReactionPayload(chatId=");
        sb.append(this.chatId);
        sb.append(", messageId=");
        sb.append(this.messageId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", emoji=");
        return Strings.j(sb, this.emoji, ")");
    }

    /**
     * Stateless singleton serializer. INSTANCE is declared before the static block, so it is
     * already set when the descriptor is built with it as owner.
     */
    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes the indexes 0 to 3 used by childSerializers,
            // deserialize and serialize, and all four must change together. The boolean marks an
            // element optional, so only emoji may be missing from input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.peng.core.proto.ReactionPayload", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("chat_id", false);
            pluginGeneratedSerialDescriptor.addElement("message_id", false);
            pluginGeneratedSerialDescriptor.addElement("user_id", false);
            pluginGeneratedSerialDescriptor.addElement("emoji", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * One serializer per element, in descriptor order: a long serializer for each of the three
         * ids, then a string serializer for emoji.
         */
        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{longSerializer, longSerializer, longSerializer, StringSerializer.INSTANCE};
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
         * Loops until decodeElementIndex returns -1, which ends the structure, and decodes each
         * reported index into a local. Each element sets its own bit in seen: 1 chatId, 2
         * messageId, 4 userId, 8 emoji. Any index other than -1 and 0 to 3 throws
         * UnknownFieldException. The placeholder 0 and null values are never trusted on their own;
         * only the bits in seen say what was present.
         */
        @Override // kotlinx.serialization.DeserializationStrategy
        public ReactionPayload deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            long chatId = 0;
            long messageId = 0;
            long userId = 0;
            int seen = 0;
            boolean reading = true;
            String emoji = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        chatId = input.decodeLongElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        messageId = input.decodeLongElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        userId = input.decodeLongElement(serialDescriptor, 2);
                        seen |= 4;
                    } else {
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }
                        emoji = input.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                    }
                } else {
                    reading = false;
                }
            }
            // Closes the structure opened by beginStructure before building the payload; the
            // required-element check happens afterwards, in the constructor.
            input.endStructure(serialDescriptor);
            return new ReactionPayload(seen, chatId, messageId, userId, emoji);
        }

        /**
         * Writes elements by index between one beginStructure and endStructure pair. Emoji is
         * skipped when it equals "" and shouldEncodeElementDefault is false. Example: a reaction
         * with emoji "" may encode only the three ids; decoding that leaves bit 8 clear, and the
         * constructor restores "".
         */
        public void serialize(Encoder encoder, ReactionPayload value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeLongElement(serialDescriptor, 0, value.chatId);
            output.encodeLongElement(serialDescriptor, 1, value.messageId);
            output.encodeLongElement(serialDescriptor, 2, value.userId);
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(value.emoji, "")) {
                output.encodeStringElement(serialDescriptor, 3, value.emoji);
            }
            output.endStructure(serialDescriptor);
        }

        /**
         * Untyped overload required by the serializer interface; it casts its argument, so any
         * other type throws ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ReactionPayload) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Example: input with chat_id and message_id only gives seen = 1 | 2 = 3, and 3 & 7 = 3 is not
     * 7, so throwMissingFieldException reports the missing element using the descriptor. With seen
     * = 7, bit 8 is clear and emoji becomes "" whatever value was passed.
     */
    public ReactionPayload(int seen, long chatId, long messageId, long userId, String emoji) {
        // биты seen: первые три поля обязательны
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.chatId = chatId;
        this.messageId = messageId;
        this.userId = userId;
        if ((seen & 8) == 0) {
            this.emoji = "";
        } else {
            this.emoji = emoji;
        }
    }
}
