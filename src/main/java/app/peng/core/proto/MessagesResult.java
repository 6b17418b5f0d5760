/*
 * MessagesResult wraps a list of Message values under the single key messages and has its own
 * kotlinx.serialization serializer. Decoding reads the list through an ArrayListSerializer of
 * Message.$serializer, records its presence in bit 0, and lets the constructor substitute an empty
 * list when the key is absent. Encoding omits the key while the list equals emptyList(), unless
 * the format asks for defaults, so an empty result round-trips back to an empty list.
 */
package app.peng.core.proto;

import i5.c_2;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class MessagesResult {
    public final List<Message> messages;

    /** Deserialization constructor: bit 0 of {@code seen} marks whether messages were present. */
    public MessagesResult(int seen, List<Message> messages) { 
        // An absent messages key yields kotlin.collections.CollectionsKt.emptyList() rather than null, so callers can
        // iterate without a null check.
        this.messages = (seen & 1) == 0 ? kotlin.collections.CollectionsKt.emptyList() : messages; 
    }

    public static final Companion Companion = new Companion();
    /**
     * The index 0 serializer is shared by childSerializers, deserialize and serialize, and every
     * list element goes through Message's serializer.
     */
    public static final KSerializer[] $childSerializers = {new ArrayListSerializer(Message.$serializer.INSTANCE)};

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessagesResult)) return false;
        MessagesResult m = (MessagesResult) other;
        // Equality and hash delegate entirely to the list, so two results holding equal messages
        // in the same order are equal.
        return Intrinsics.areEqual(this.messages, m.messages);
    }

    @Override
    public int hashCode() {
        return this.messages.hashCode();
    }

    @Override
    public String toString() {
        return "MessagesResult(messages=" + this.messages + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer<MessagesResult> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] s = MessagesResult.$childSerializers;
            return new KSerializer[]{s[0]};
        }

        @Override
        public MessagesResult deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            KSerializer[] serializers = MessagesResult.$childSerializers;
            List<Message> messages = null;
            // Bitmask for the constructor. With no required element there is no missing-field
            // check, so an empty object decodes to an empty list.
            int i = 0;
            boolean decoding = true;
            CompositeDecoder dec = decoder.beginStructure(desc);
            while (decoding) {
                // Any index other than 0 or -1 (done) throws UnknownFieldException.
                int count = dec.decodeElementIndex(desc);
                switch (count) {
                    case -1: decoding = false; break;
                    case 0: messages = (List<Message>) dec.decodeSerializableElement(desc, 0, serializers[0], messages); i |= 0x1; break;
                    default: throw new UnknownFieldException(count);
                }
            }
            dec.endStructure(desc);
            return new MessagesResult(i, messages);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {}

        public final void serialize(Encoder encoder, MessagesResult obj) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder enc = encoder.beginStructure(desc);
            Companion c = MessagesResult.Companion;
            // An empty list equal to kotlin.collections.CollectionsKt.emptyList() is omitted unless the encoder requests
            // defaults. Decoding then restores the same empty list.
            if (enc.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(obj.messages, kotlin.collections.CollectionsKt.emptyList())) {
                enc.encodeSerializableElement(desc, 0, MessagesResult.$childSerializers[0], obj.messages);
            }
            enc.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        
        public static final int $stable;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("app.peng.core.proto.MessagesResult", INSTANCE, 1);
            // Marked optional, matching the empty-list default in the constructor; changing this
            // without the constructor default would break decoding of payloads that omit the key.
            serialDesc.addElement("messages", true);
            descriptor = serialDesc;
            $stable = 8;
        }
    }
public static final class Companion {
        public KSerializer serializer() {
            // Returns the same singleton as Message's serializer lookup does for its own type,
            // typed as a raw KSerializer.
            return MessagesResult.$serializer.INSTANCE;
        }
    }
}
