/*
 * Holds the peer's microphone and camera on/off flags with a kotlinx.serialization serializer for
 * the JSON form exchanged on the call data channel. Both fields are optional on the wire and
 * default to true, so an empty object means both on. The decoder records in a bit mask which
 * fields it saw and passes the mask to a constructor that fills in defaults. The encoder leaves
 * out a true value unless the format asks for defaults.
 */
package app.peng.core.call;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import i5.c_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class PeerMediaState {
    public static final Companion Companion = new Companion();
    public final boolean cam;
    public final boolean mic;

    /**
     * Used by the decoder: bit 0 of seen marks mic and bit 1 marks cam, and an unset bit yields
     * true. For example {"cam":false} gives seen = 2, so mic = true and cam = false.
     */
    public PeerMediaState(int seen, boolean mic, boolean cam) {
        if ((seen & 1) == 0) {
            this.mic = true;
        } else {
            this.mic = mic;
        }
        if ((seen & 2) == 0) {
            this.cam = true;
        } else {
            this.cam = cam;
        }
    }

    /**
     * Direct constructor for a known state; both values are taken as given.
     */
    public PeerMediaState(boolean mic, boolean cam) {
        this.mic = mic;
        this.cam = cam;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeerMediaState)) {
            return false;
        }
        PeerMediaState other = (PeerMediaState) obj;
        if (this.mic != other.mic) {
            return false;
        }
        return this.cam == other.cam;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. With mic true and cam false
        // this is 1231 * 31 + 1237 = 39398.
        return Boolean.hashCode(this.cam) + (Boolean.hashCode(this.mic) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PeerMediaState(mic=");
        sb.append(this.mic);
        sb.append(", cam=");
        sb.append(this.cam);
        sb.append(")");
        return sb.toString();
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // Order must match the descriptor's element indices: 0 is mic, 1 is cam.
            return new KSerializer[]{booleanSerializer, booleanSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            // The second argument of addElement is true for both, marking each element optional so
            // it may be absent when decoding.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.peng.core.call.CallManager.PeerMediaState", INSTANCE, 2);
            pluginDescriptor.addElement("mic", true);
            pluginDescriptor.addElement("cam", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final PeerMediaState deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder structure = decoder.beginStructure(desc);
            // seen collects one bit per decoded element (bit = 1 << index), which the constructor
            // uses to choose defaults.
            int seen = 0;
            boolean reading = true;
            boolean cam = false;
            boolean mic = false;
            while (reading) {
                int index = structure.decodeElementIndex(desc);
                // -1 is the decoder's end-of-structure marker and ends the loop.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    mic = structure.decodeBooleanElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    cam = structure.decodeBooleanElement(desc, 1);
                    seen |= 2;
                } else {
                    // An index outside 0 and 1 throws instead of being ignored.
                    throw new UnknownFieldException(index);
                }
            }
            structure.endStructure(desc);
            // The mask goes to the defaulting constructor, so fields never read become true rather
            // than the false the locals start with.
            return new PeerMediaState(seen, mic, cam);
        }

        public final void serialize(Encoder encoder, PeerMediaState value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder structure = encoder.beginStructure(desc);
            // Default values (true) are written only when the format asks for defaults.
            if (structure.shouldEncodeElementDefault(desc, 0) || !value.mic) {
                structure.encodeBooleanElement(desc, 0, value.mic);
            }
            if (structure.shouldEncodeElementDefault(desc, 1) || !value.cam) {
                structure.encodeBooleanElement(desc, 1, value.cam);
            }
            structure.endStructure(desc);
        }

        /**
         * Untyped entry point from the serializer interface; it casts and forwards to the typed
         * method above.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PeerMediaState) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
