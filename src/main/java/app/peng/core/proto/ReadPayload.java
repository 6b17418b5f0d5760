/*
 * Records that one user has read a chat up to a given message id, as three immutable longs,
 * together with a serializer that maps them to chat_id, user_id and up_to_id. All three elements
 * are required. The serializer always writes every one of them, and decoding collects them into a
 * bit mask that the constructor checks before accepting the values. Equality, hashing and the
 * string form all use the same three fields.
 */
package app.peng.core.proto;

import kotlinx.serialization.UnknownFieldException;

import R.Strings;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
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

/** Прочитать чат до up_to_id. */
public final class ReadPayload {
    /**
     * Companion.serializer() returns the shared $serializer, which is how callers obtain this
     * type's serializer.
     */
    public static final Companion Companion = new Companion();

    public final long chatId;

    public final long userId;

    public final long upToId;

    /**
     * Compares the three longs in declaration order and stops at the first mismatch. hashCode
     * combines the same three fields, so equal payloads hash equally.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadPayload)) {
            return false;
        }
        ReadPayload readPayload = (ReadPayload) obj;
        if (this.chatId != readPayload.chatId) {
            return false;
        }
        if (this.userId != readPayload.userId) {
            return false;
        }
        return this.upToId == readPayload.upToId;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Long.hashCode(this.upToId) + a_2.c(Long.hashCode(this.chatId) * 31, 31, this.userId);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("ReadPayload(chatId=");
        sb.append(this.chatId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", upToId=");
        return Strings.e(this.upToId, ")", sb);
    }

    /**
     * INSTANCE is assigned inside the static block before the descriptor is created, because the
     * descriptor constructor receives that instance.
     */
    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The count 3 and the order below fix the indexes: 0 chat_id, 1 user_id, 2 up_to_id.
            // None is marked optional, which tells formats that every element must be present.
            // childSerializers, deserialize and serialize all rely on these indexes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.peng.core.proto.ReadPayload", instance, 3);
            pluginGeneratedSerialDescriptor.addElement("chat_id", false);
            pluginGeneratedSerialDescriptor.addElement("user_id", false);
            pluginGeneratedSerialDescriptor.addElement("up_to_id", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{longSerializer, longSerializer, longSerializer};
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
         * Reads until decodeElementIndex returns -1, setting bit 1 for chat_id, 2 for user_id and
         * 4 for up_to_id. Any index other than -1 and 0 to 2 throws UnknownFieldException. If an
         * element is reported twice, the later value overwrites the earlier one and its bit is
         * simply set again.
         */
        @Override // kotlinx.serialization.DeserializationStrategy
        public ReadPayload deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            long chatId = 0;
            long userId = 0;
            long upToId = 0;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        chatId = input.decodeLongElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        userId = input.decodeLongElement(serialDescriptor, 1);
                        seen |= 2;
                    } else {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        upToId = input.decodeLongElement(serialDescriptor, 2);
                        seen |= 4;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(serialDescriptor);
            return new ReadPayload(seen, chatId, userId, upToId);
        }

        /**
         * Writes all three elements unconditionally, with no default-omission check, so the output
         * always holds every element the decoder requires.
         */
        public void serialize(Encoder encoder, ReadPayload value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeLongElement(serialDescriptor, 0, value.chatId);
            output.encodeLongElement(serialDescriptor, 1, value.userId);
            output.encodeLongElement(serialDescriptor, 2, value.upToId);
            output.endStructure(serialDescriptor);
        }

        /**
         * Untyped overload for the serializer interface; the cast throws ClassCastException for
         * any other type.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ReadPayload) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public ReadPayload(int seen, long chatId, long userId, long upToId) {
        // биты seen: все три поля обязательны
        if (7 != (seen & 7)) {
            // Example: input holding only chat_id and up_to_id gives seen = 1 | 4 = 5. Since 5 & 7
            // = 5 is not 7, this call raises the missing-field error and no instance is built. No
            // element is optional, so there is no default branch after the check.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.chatId = chatId;
        this.userId = userId;
        this.upToId = upToId;
    }
}
