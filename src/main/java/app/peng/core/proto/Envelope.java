/*
 * Wraps one message frame: an optional numeric id, a required type string under the key "t", and
 * an optional payload under "d" kept as an undecoded JsonElement. The serializer reads the three
 * keys in any order into a bit mask and hands them to the mask-taking constructor. That
 * constructor insists on t and sets id or payload to null when absent. On write, a null id or
 * payload is left out unless the format asks for defaults. A second constructor builds envelopes
 * directly in code.
 */
package app.peng.core.proto;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import hashing.HashCombiner;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.json.JsonElement;

import kotlinx.serialization.encoding.CompositeEncoder;

import i5.c_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlin.jvm.internal.Intrinsics;

public final class Envelope {
    /**
     * Boxed so it can be null; it is null when the id key is absent.
     */
    public final Long id;
    public final String type;
    /**
     * Any JSON value; its structure is not checked in this class.
     */
    public final JsonElement payload;
    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Envelope) {
            Envelope envelope = (Envelope)other;
            if (Intrinsics.areEqual(this.id, envelope.id) && Intrinsics.areEqual(this.type, envelope.type) && Intrinsics.areEqual(this.payload, envelope.payload)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        Long id = this.id;
        // A null id and a null payload each contribute 0, in line with the null-safe comparison in
        // equals.
        int result = HashCombiner.combine((id == null ? 0 : id.hashCode()) * 31, 31, this.type);
        JsonElement payload = this.payload;
        return result + (payload == null ? 0 : payload.hashCode());
    }

    @Override
    public final String toString() {
        // Labels type and payload with their keys t and d.
        return "Envelope(id=" + this.id + ", t=" + this.type + ", d=" + this.payload + ')';
    }

    /**
     * Mask bit 0 stands for id and bit 2 for d. Example: an object with only t gives seen = 2, and
     * 2 & 2 = 2, so construction succeeds with id and payload null. An object with only id gives
     * seen = 1 and throws.
     */
    public Envelope(int seen, Long id, String type, JsonElement payload) {
        // bit 1 marks the required "t" field
        if (2 != (seen & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2, $serializer.INSTANCE.getDescriptor());
            // Unreachable after the throwing call; it satisfies Java's definite assignment of the
            // final fields.
            throw null;
        }
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        this.type = type;
        if ((seen & 4) == 0) {
            this.payload = null;
        } else {
            this.payload = payload;
        }
    }

    /**
     * For direct use. Unlike the mask constructor it fills in no defaults, so callers pass null
     * for a missing id or payload, while a null type is rejected at once.
     */
    public Envelope(Long id, String type, JsonElement payload) {
        Intrinsics.checkNotNullParameter(type, "t");
        this.id = id;
        this.type = type;
        this.payload = payload;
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
        public final Envelope deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder bFlag = decoder.beginStructure(descriptor);
            String mType = null;
            Long mId = null;
            JsonElement mPayload = null;
            int seen0 = 0;
            boolean running = true;

            while(running) {
                int index = bFlag.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        // id is decoded as a nullable long, so an explicit null and a missing key
                        // both leave mId null.
                        mId = (Long)bFlag.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, mId);
                        seen0 |= 1;
                        break;
                    case 1:
                        mType = bFlag.decodeStringElement(descriptor, 1);
                        seen0 |= 2;
                        break;
                    case 2:
                        // The payload is read with the generic JsonElement serializer, which needs
                        // a JSON decoder underneath. The type field is not used to interpret it
                        // here.
                        mPayload = (JsonElement)bFlag.decodeNullableSerializableElement(descriptor, 2, JsonElement.Companion.serializer(), mPayload);
                        seen0 |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            bFlag.endStructure(descriptor);
            return new Envelope(seen0, mId, mType, mPayload);
        }

        public final void serialize(Encoder encoder, Envelope value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // A null id is skipped unless the format encodes defaults, in which case it is written
            // as null.
            if (output.shouldEncodeElementDefault(desc, 0) || value.id != null) {
                output.encodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, value.id);
            }

            output.encodeStringElement(desc, 1, value.type);
            if (output.shouldEncodeElementDefault(desc, 2) || value.payload != null) {
                output.encodeNullableSerializableElement(desc, 2, JsonElement.Companion.serializer(), value.payload);
            }

            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Envelope) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both optional elements are wrapped as nullable to match how deserialize and
            // serialize treat indices 0 and 2.
            KSerializer idSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            KSerializer payloadSerializer = BuiltinSerializersKt.getNullable(JsonElement.Companion.serializer());
            return new KSerializer[]{idSerializer, StringSerializer.INSTANCE, payloadSerializer};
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
            // id and d are marked optional and t required, matching the mask checked in the
            // constructor.
            PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("app.peng.core.proto.Envelope", instance, 3);
            elements.addElement("id", true);
            elements.addElement("t", false);
            elements.addElement("d", true);
            descriptor = elements;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return Envelope.$serializer.INSTANCE;
        }
    }
}
