/*
 * Reaction pairs a user id with an emoji string; Message keeps a list of them and serializes each
 * under the keys user_id and emoji. It has two constructors. The bitmask one, used by deserialize,
 * requires both keys; the direct one rejects a null emoji. The serializer writes both fields every
 * time and reads them in any order, passing the collected mask to the bitmask constructor.
 */
package app.peng.core.proto;

import i5.c_2;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

public final class Reaction {
    public final long userId;
    public final String emoji;

    /** Deserialization constructor: each bit of {@code seen} marks a field that was present in the input. */
    public Reaction(int seen, long userId, String emoji) {
        // Both bits must be set. For example, seen = 2 (user_id absent) gives 2 != 3 and throws.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Not reached, since the call above does not return; it lets the final fields below
            // count as assigned.
            throw null;
        }
        this.userId = userId;
        this.emoji = emoji;
    }

    public Reaction(long userId, String emoji) {
        // Throws at once on a null emoji, so instances built this way never reach hashCode's
        // emoji.hashCode() call with null.
        Intrinsics.checkNotNullParameter(emoji, "emoji");
        this.userId = userId;
        this.emoji = emoji;
    }

    public static final Companion Companion = new Companion();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Reaction)) return false;
        Reaction r = (Reaction) other;
        if (this.userId != r.userId) return false;
        // userId compares by value and emoji through Intrinsics.areEqual, so equal ids with equal
        // emoji strings are equal.
        if (!Intrinsics.areEqual(this.emoji, r.emoji)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The Long hash of userId is folded with the emoji's hash, using multiplier 31.
        int h = Long.hashCode(this.userId);
        h = 31 * h + this.emoji.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Reaction(userId=" + this.userId + ", emoji=" + this.emoji + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer<Reaction> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public Reaction deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            int i = 0;
            boolean decoding = true;
            long userId = 0;
            // emoji stays null only when its key is absent, and in that case the constructor
            // throws before assigning the field.
            String emoji = null;
            CompositeDecoder dec = decoder.beginStructure(desc);
            while (decoding) {
                // Reads elements until -1 (done); any index other than 0 or 1 throws
                // UnknownFieldException.
                int count = dec.decodeElementIndex(desc);
                switch (count) {
                    case -1: decoding = false; break;
                    case 0: userId = dec.decodeLongElement(desc, 0); i |= 0x1; break;
                    case 1: emoji = dec.decodeStringElement(desc, 1); i |= 0x2; break;
                    default: throw new UnknownFieldException(count);
                }
            }
            dec.endStructure(desc);
            return new Reaction(i, userId, emoji);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {}

        public final void serialize(Encoder encoder, Reaction obj) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder enc = encoder.beginStructure(desc);
            // Both fields are required, so both are written unconditionally in index order.
            enc.encodeLongElement(desc, 0, obj.userId);
            enc.encodeStringElement(desc, 1, obj.emoji);
            enc.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        
        public static final int $stable;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("app.peng.core.proto.Reaction", INSTANCE, 2);
            // Neither element is optional, matching the two-bit check in the bitmask constructor.
            serialDesc.addElement("user_id", false);
            serialDesc.addElement("emoji", false);
            descriptor = serialDesc;
            $stable = 8;
        }
    }
public static final class Companion {
        /**
         * Returns the same singleton serializer, typed as a raw KSerializer.
         */
        public KSerializer serializer() {
            return Reaction.$serializer.INSTANCE;
        }
    }
}
