/*
 * PresencePayload carries a user id and an online flag, serialized under the keys user_id and
 * online. Both elements are required. deserialize records each one in a two-bit mask, and the
 * constructor throws a missing-field exception unless both bits are set. serialize writes both
 * fields every time with no default skipping, so every encoded payload carries both keys.
 */
package app.peng.core.proto;

import i5.c_2;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The only constructor is the bitmask one, so code building an instance directly must pass 3 as
 * seen.
 */
public final class PresencePayload {
    public final long userId;
    public final boolean online;

    /** Deserialization constructor: each bit of {@code seen} marks a field that was present in the input. */
    public PresencePayload(int seen, long userId, boolean online) {
        // seen & 3 keeps bits 0 and 1. For example, seen = 1 (online absent) gives 1 != 3 and
        // throws, while seen = 3 passes.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Not reached, since the call above does not return; it lets Java treat the final
            // fields below as assigned.
            throw null;
        }
        this.userId = userId;
        this.online = online;
    }

    public static final Companion Companion = new Companion();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PresencePayload)) return false;
        PresencePayload p = (PresencePayload) other;
        // Both fields are primitives, so equality is plain value comparison with no null handling.
        if (this.userId != p.userId) return false;
        if (this.online != p.online) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The Long hash of userId is folded with the Boolean hash of online, using multiplier 31.
        int h = Long.hashCode(this.userId);
        h = 31 * h + Boolean.hashCode(this.online);
        return h;
    }

    @Override
    public String toString() {
        return "PresencePayload(userId=" + this.userId + ", online=" + this.online + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer<PresencePayload> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public PresencePayload deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            int i = 0;
            boolean decoding = true;
            long userId = 0;
            boolean online = false;
            CompositeDecoder dec = decoder.beginStructure(desc);
            while (decoding) {
                // Reads the two elements in any order until -1 (done); any other index throws
                // UnknownFieldException.
                int count = dec.decodeElementIndex(desc);
                switch (count) {
                    case -1: decoding = false; break;
                    case 0: userId = dec.decodeLongElement(desc, 0); i |= 0x1; break;
                    case 1: online = dec.decodeBooleanElement(desc, 1); i |= 0x2; break;
                    default: throw new UnknownFieldException(count);
                }
            }
            dec.endStructure(desc);
            return new PresencePayload(i, userId, online);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {}

        public final void serialize(Encoder encoder, PresencePayload obj) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder enc = encoder.beginStructure(desc);
            // Both fields are written unconditionally in index order, because neither element has
            // a default to skip.
            enc.encodeLongElement(desc, 0, obj.userId);
            enc.encodeBooleanElement(desc, 1, obj.online);
            enc.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        
        public static final int $stable;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("app.peng.core.proto.PresencePayload", INSTANCE, 2);
            // Both elements are marked not optional, which matches the constructor's requirement
            // that both bits be set.
            serialDesc.addElement("user_id", false);
            serialDesc.addElement("online", false);
            descriptor = serialDesc;
            $stable = 8;
        }
    }
public static final class Companion {
        public KSerializer serializer() {
            // Returns the same singleton serializer, typed as a raw KSerializer.
            return PresencePayload.$serializer.INSTANCE;
        }
    }
}
