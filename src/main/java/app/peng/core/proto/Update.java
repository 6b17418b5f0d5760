/*
 * Holds one update (a numeric id, a kind string and a JSON payload) and converts it to and from a
 * serial format through the nested serializer. Decoding reads elements in whatever order the
 * decoder reports them and records each one in a bit mask. It then passes the values and the mask
 * to the four-argument constructor, which fills the default id and rejects missing required
 * fields. Encoding always writes kind and payload, but writes the id only when it is non-zero or
 * the format asks for defaults.
 */
package app.peng.core.proto;

import hashing.HashUtils;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.JsonElement;

import kotlinx.serialization.encoding.CompositeEncoder;

import i5.c_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

public final class Update {
    public static final Companion Companion = new Companion();
    /**
     * Defaults to 0 when absent on input, and a value of 0 is left out on output unless defaults
     * are encoded, so an absent id and an id of 0 read back the same way.
     */
    public final long updateId;
    public final String kind;
    public final JsonElement payload;

    /**
     * seen carries one bit per element in descriptor order: 1 for update_id, 2 for kind, 4 for
     * payload.
     */
    public Update(int seen, long updateId, String kind, JsonElement payload) {
        // kind and payload are required
        if (6 != (seen & 6)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 6, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws, so this line is never reached; it only closes the
            // branch for Java's definite-assignment rules, keeping the final fields from looking
            // unassigned.
            throw null;
        }
        // Bit 1 clear means update_id was not in the input, and the passed-in updateId is then
        // ignored.
        if ((seen & 1) == 0) {
            this.updateId = 0L;
        } else {
            this.updateId = updateId;
        }
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares all three fields; kind and payload go through Intrinsics.areEqual, which treats
        // two nulls as equal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof Update)) {
            return false;
        }
        Update update = (Update) o;
        if (this.updateId != update.updateId) {
            return false;
        }
        if (!Intrinsics.areEqual(kind, update.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(payload, update.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the id's hash times 31, folds in kind through HashUtils.accumulate, then
        // adds payload's hash, so it covers the same three fields as equals; payload.hashCode() is
        // called directly, so a non-null payload is expected.
        int result = HashUtils.accumulate(Long.hashCode(this.updateId) * 31, 31, kind);
        return payload.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Update(updateId=" + updateId + ", kind=" + kind + ", payload=" + payload + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the same single INSTANCE that the nested serializer exposes.
            return $serializer.INSTANCE;
        }
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        public static final int $stable;

        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            $stable = 8;
            // Element indices follow the order of addElement calls (0 update_id, 1 kind, 2
            // payload), and true marks an element optional. The decode branches, the mask bits and
            // the encode indices all rely on this order, so reordering here means changing them
            // too.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "app.peng.core.proto.Update", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("update_id", true);
            pluginGeneratedSerialDescriptor.addElement("kind", false);
            pluginGeneratedSerialDescriptor.addElement("payload", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public Update deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            String kind = null;
            JsonElement payload = null;
            long updateId = 0L;
            boolean decoding = true;
            while (decoding) {
                // Returns the next element index present in the input, or -1 once the structure is
                // exhausted; each branch then sets the matching mask bit.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    updateId = beginStructure.decodeLongElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    kind = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (decodeElementIndex != 2) {
                    // Any index other than 0 to 2 and -1 stops decoding with UnknownFieldException
                    // instead of being skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    // The payload read so far is passed as the previous value to the element
                    // decoder.
                    payload = (JsonElement) beginStructure.decodeSerializableElement(serialDescriptor, 2, JsonElement.Companion.serializer(), payload);
                    seen |= 4;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The constructor, not this loop, checks that the kind and payload bits are set.
            return new Update(seen, updateId, kind, payload);
        }

        public void serialize(Encoder encoder, Update update) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(update, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Asks the format whether the default value of update_id should still be written.
            boolean encodeDefaults = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
            long updateId = update.updateId;
            // Example: updateId 0 with defaults off writes only kind and payload, while updateId 7
            // is written whatever the setting.
            if (encodeDefaults || updateId != 0L) {
                beginStructure.encodeLongElement(serialDescriptor, 0, updateId);
            }
            beginStructure.encodeStringElement(serialDescriptor, 1, update.kind);
            beginStructure.encodeSerializableElement(serialDescriptor, 2, JsonElement.Companion.serializer(), update.payload);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Handles the untyped interface method; passing anything but an Update throws
            // ClassCastException.
            serialize(encoder, (Update) o);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Array order matches the descriptor's element indices.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, JsonElement.Companion.serializer()};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
