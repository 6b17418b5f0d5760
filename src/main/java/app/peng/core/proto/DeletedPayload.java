/*
 * Identifies one message in one chat by two required long ids and maps that pair to and from a
 * two-element serialized structure. deserialize collects chat_id and message_id in any order and
 * marks each in a bit mask. The mask-taking constructor rejects the value unless both bits are
 * set. serialize writes both ids every time, since neither has a default.
 */
package app.peng.core.proto;

import kotlinx.serialization.UnknownFieldException;

import text.ToStringUtil;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeEncoder;

import i5.c_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

public final class DeletedPayload {
    public final long chatId;
    public final long messageId;
    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DeletedPayload) {
                DeletedPayload payload = (DeletedPayload)other;
                if (this.chatId == payload.chatId && this.messageId == payload.messageId) {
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
        // Example: chatId = 1 and messageId = 2 give 1 * 31 + 2 = 33, since Long.hashCode of a
        // small non-negative long is the value itself.
        int result = Long.hashCode(this.chatId);
        return result * 31 + Long.hashCode(this.messageId);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DeletedPayload(chatId=").append(this.chatId).append(", messageId=");
        return ToStringUtil.finishLong(this.messageId, ")", builder);
    }

    /**
     * seen is deserialize's mask, with bit 0 for chat_id and bit 1 for message_id. Example: input
     * with only chat_id gives seen = 1, and 1 & 3 = 1, so construction fails with a missing-field
     * exception.
     */
    public DeletedPayload(int seen, long chatId, long messageId) {
        // both fields are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the call above throws; it keeps the final fields definitely
            // assigned for Java.
            throw null;
        }
        this.chatId = chatId;
        this.messageId = messageId;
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
        public final DeletedPayload deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder bFlag = decoder.beginStructure(descriptor);
            // Zero is only a placeholder; the constructor refuses any value whose bit was never
            // set.
            long mChatId = 0L;
            long mMessageId = 0L;
            int seen0 = 0;
            boolean running = true;

            while(running) {
                int index = bFlag.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        mChatId = bFlag.decodeLongElement(descriptor, 0);
                        seen0 |= 1;
                        break;
                    case 1:
                        mMessageId = bFlag.decodeLongElement(descriptor, 1);
                        seen0 |= 2;
                        break;
                    default:
                        // An index outside 0–1 aborts decoding instead of being skipped.
                        throw new UnknownFieldException(index);
                }
            }

            bFlag.endStructure(descriptor);
            return new DeletedPayload(seen0, mChatId, mMessageId);
        }

        public final void serialize(Encoder encoder, DeletedPayload value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // There is no default check here. Both elements are required, so both are always
            // written, and decoding the output satisfies the constructor's mask.
            output.encodeLongElement(desc, 0, value.chatId);
            output.encodeLongElement(desc, 1, value.messageId);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DeletedPayload) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches element indices 0 and 1.
            KSerializer[] serializers = new KSerializer[2];
            serializers[0] = LongSerializer.INSTANCE;
            serializers[1] = LongSerializer.INSTANCE;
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
            // Keys are snake_case, and false marks each element as required, matching mask 3 in
            // the constructor.
            PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("app.peng.core.proto.DeletedPayload", instance, 2);
            elements.addElement("chat_id", false);
            elements.addElement("message_id", false);
            descriptor = elements;
        }
    }

    public static final class Companion {
        /**
         * Returns the same singleton instance that the $serializer static block creates.
         */
        public final KSerializer serializer() {
            return DeletedPayload.$serializer.INSTANCE;
        }
    }
}
