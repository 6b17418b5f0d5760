package app.peng.core.proto;

import hashing.HashCombiner;

import serialization.UnknownFieldException;

import encoding.CompositeDecoder;

import internal.GeneratedSerializer;
import internal.LongSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.StringSerializer;

import U5.M_2;

import V5.m_2;
import V5.p_2;

import W5.x_2;

import i5.c_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import util.CursorUtil;

import jvm.Intrinsics;

/**
 * Outer frame using short wire names: "t" for type and "d" for payload. Only "t" is required. An
 * absent id or payload becomes null.
 */
public final class Envelope {
    public final Long id;
    public final String type;
    public final m_2 payload;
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
        // A null id or payload contributes 0, so hashing never dereferences them.
        int result = HashCombiner.combine((id == null ? 0 : id.hashCode()) * 31, 31, this.type);
        m_2 payload = this.payload;
        return result + (payload == null ? 0 : payload.hashCode());
    }

    @Override
    public final String toString() {
        // The labels use the wire names t and d rather than the field names.
        return "Envelope(id=" + this.id + ", t=" + this.type + ", d=" + this.payload + ')';
    }

    /**
     * For example, seen = 5 has id and payload but no "t". 5 & 2 = 0, so construction stops here.
     */
    public Envelope(int seen, Long id, String t, m_2 payload) {
        // bit 1 marks the required "t" field
        if (2 != (seen & 2)) {
            M_2.e(seen, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        this.type = t;
        if ((seen & 4) == 0) {
            this.payload = null;
        } else {
            this.payload = payload;
        }
    }

    /**
     * Direct constructor with no seen mask. id and payload may be null here.
     */
    public Envelope(Long id, String t, m_2 payload) {
        Intrinsics.f(t, "t");
        this.id = id;
        this.type = t;
        this.payload = payload;
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        @Override
        public final Envelope deserialize(Decoder decoder) {
            Intrinsics.f(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder bFlag = decoder.a(descriptor);
            String mType = null;
            Long mId = null;
            m_2 mPayload = null;
            int seen0 = 0;
            boolean running = true;

            while(running) {
                int index = bFlag.l(descriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        // id is read as a nullable Long. Index 0 sets bit 1, which is the bit the
                        // constructor tests for id.
                        mId = (Long)bFlag.p(descriptor, 0, LongSerializer.INSTANCE, mId);
                        seen0 |= 1;
                        break;
                    case 1:
                        mType = bFlag.g(descriptor, 1);
                        seen0 |= 2;
                        break;
                    case 2:
                        mPayload = (m_2)bFlag.p(descriptor, 2, p_2.a_3, mPayload);
                        seen0 |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            bFlag.o(descriptor);
            return new Envelope(seen0, mId, mType, mPayload);
        }

        public final void serialize(Encoder encoder, Envelope value) {
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(value, "value");
            SerialDescriptor desc = descriptor;
            x_2 output = encoder.a(desc);
            // A null id or payload is left out unless output.y(desc) is true. Decoding turns an
            // absent one back into null, so leaving it out changes nothing after a round trip.
            if (output.y(desc) || value.id != null) {
                output.u(desc, 0, LongSerializer.INSTANCE, value.id);
            }

            output.w(desc, 1, value.type);
            if (output.y(desc) || value.payload != null) {
                output.u(desc, 2, p_2.a_3, value.payload);
            }

            output.x(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Envelope) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries follow the element order id, t, d. Both optional slots are nullable.
            KSerializer idSerializer = CursorUtil.nullable(LongSerializer.INSTANCE);
            KSerializer payloadSerializer = CursorUtil.nullable(p_2.a_3);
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
