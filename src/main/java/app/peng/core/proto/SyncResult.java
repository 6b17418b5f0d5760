/*
 * Returns the updates missed since a client's last sync, as an immutable list, together with a
 * latest value as a long, plus a serializer for the elements updates and latest. Both elements are
 * optional. The encoder may skip an empty list and a zero latest, and the decoder's bit mask tells
 * the constructor which of them to replace with an empty list and 0. The list element is handled
 * by a list serializer built over Update's serializer and kept in a shared static array that both
 * the encoding and decoding paths read.
 */
package app.peng.core.proto;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

/** Догон пропущенных апдейтов. */
public final class SyncResult {
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializers by index. Index 0 is a list serializer whose items go through
     * Update's serializer. Index 1 is null and is not read, because latest is written and read
     * with the long element methods and LongSerializer.
     */
    public static final KSerializer[] updatesSerializers = {new ArrayListSerializer(Update.$serializer.INSTANCE), null};

    public final List updates;

    public final long latest;

    /**
     * Equal only when the update lists are equal by value and latest matches. hashCode combines
     * the same two fields.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncResult)) {
            return false;
        }
        SyncResult syncResult = (SyncResult) obj;
        if (Intrinsics.areEqual(this.updates, syncResult.updates)) {
            return this.latest == syncResult.latest;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Long.hashCode(this.latest) + (this.updates.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return "SyncResult(updates=" + this.updates + ", latest=" + this.latest + ")";
    }

    /**
     * INSTANCE is assigned before the descriptor that receives it is built.
     */
    @i5.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Index 0 is updates and index 1 is latest; both are marked optional, so input may
            // omit either or both.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.peng.core.proto.SyncResult", instance, 2);
            pluginGeneratedSerialDescriptor.addElement("updates", true);
            pluginGeneratedSerialDescriptor.addElement("latest", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Reuses the shared list serializer from updatesSerializers, so one instance describes the
         * list in childSerializers, deserialize and serialize.
         */
        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] childSerializers() {
            return new KSerializer[]{SyncResult.updatesSerializers[0], LongSerializer.INSTANCE};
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
         * Loops until decodeElementIndex returns -1, setting bit 1 for updates and bit 2 for
         * latest; any other index throws UnknownFieldException. updates is decoded through
         * decodeSerializableElement, which receives the list decoded so far (null at first) as its
         * previous value.
         */
        @Override // kotlinx.serialization.DeserializationStrategy
        public SyncResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = SyncResult.updatesSerializers;
            long latest = 0;
            boolean reading = true;
            List updates = null;
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    updates = (List) input.decodeSerializableElement(serialDescriptor, 0, serializers[0], updates);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    latest = input.decodeLongElement(serialDescriptor, 1);
                    seen |= 2;
                }
            }
            input.endStructure(serialDescriptor);
            return new SyncResult(seen, updates, latest);
        }

        public void serialize(Encoder encoder, SyncResult value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion companion = SyncResult.Companion;
            // updates is omitted when it equals kotlin.collections.CollectionsKt.emptyList(), and latest when it is 0, each only if
            // output.y(...) is false. Example: no updates and latest 0 can encode with no fields.
            // The reader then sees seen = 0 and rebuilds kotlin.collections.CollectionsKt.emptyList() and 0.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.updates, kotlin.collections.CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDescriptor, 0, SyncResult.updatesSerializers[0], value.updates);
            }
            // latest is omitted only when it is exactly 0 and defaults are not forced; any
            // non-zero value, negative or positive, is always written.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.latest != 0L) {
                output.encodeLongElement(serialDescriptor, 1, value.latest);
            }
            output.endStructure(serialDescriptor);
        }

        /**
         * Untyped overload for the serializer interface; the cast throws ClassCastException for
         * any other type.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SyncResult) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Example: input holding only latest = 42 gives seen = 2. Bit 1 is clear, so updates becomes
     * the empty list; bit 2 is set, so latest is 42. With seen = 0, the result is an empty list
     * and 0.
     */
    public SyncResult(int seen, List updates, long latest) {
        // оба поля необязательны: без них — пустой список и 0
        this.updates = (seen & 1) == 0 ? kotlin.collections.CollectionsKt.emptyList() : updates;
        if ((seen & 2) == 0) {
            this.latest = 0L;
        } else {
            this.latest = latest;
        }
    }
}
