/*
 * Holds one ICE candidate for a call. The call id and candidate string are required, while sdp_mid
 * and sdp_mline_index are optional, with defaults of the empty string and 0.
 * $serializer.deserialize collects keys in any order into locals and a four-bit mask and passes
 * them to the constructor. That constructor's parameter order differs from the field order, so
 * arguments must be matched by name at the call site. serialize writes the two required strings,
 * plus each optional value only when it differs from its default or the format requests defaults.
 */
package app.peng.core.proto;

import hashing.HashUtils;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import i5.c_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

public final class CallIcePayload {
    public static final Companion Companion = new Companion();
    public final String callId;
    public final String candidate;
    public final String sdpMid;
    public final int sdpMLineIndex;

    // Each bit of seen marks a property that was present in the decoded input.
    public CallIcePayload(String callId, int seen, String candidate, int sdpMLineIndex, String sdpMid) {
        // Mask 3 requires call_id and candidate. Seen 1|2|8 = 11 gives 11 & 3 = 3, which passes,
        // with sdpMid defaulting to empty. Seen 1|4 = 5 gives 5 & 3 = 1, so a
        // MissingFieldException is thrown.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Unreachable, because the call above always throws.
            throw null;
        }
        this.callId = callId;
        this.candidate = candidate;
        // A missing sdp_mid becomes the empty string, the same value serialize treats as default.
        if ((seen & 4) == 0) {
            this.sdpMid = "";
        } else {
            this.sdpMid = sdpMid;
        }
        // A missing sdp_mline_index becomes 0, which is also the value serialize leaves out.
        if ((seen & 8) == 0) {
            this.sdpMLineIndex = 0;
        } else {
            this.sdpMLineIndex = sdpMLineIndex;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallIcePayload)) {
            return false;
        }
        CallIcePayload callIcePayload = (CallIcePayload) obj;
        String callId = callIcePayload.callId;
        if (!Intrinsics.areEqual(this.callId, callId)) {
            return false;
        }
        if (!Intrinsics.areEqual(candidate, callIcePayload.candidate)) {
            return false;
        }
        if (!Intrinsics.areEqual(sdpMid, callIcePayload.sdpMid)) {
            return false;
        }
        // After the three strings match, the result depends only on the int index, compared by
        // value.
        if (sdpMLineIndex == callIcePayload.sdpMLineIndex) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Hashes the three strings in declaration order with multiplier 31 and adds the index hash
        // last, covering every field that equals compares.
        return Integer.hashCode(sdpMLineIndex) + HashUtils.addHash(HashUtils.addHash(this.callId.hashCode() * 31, 31, candidate), 31, sdpMid);
    }

    public String toString() {
        return "CallIcePayload(callId=" + callId + ", candidate=" + candidate + ", sdpMid=" + sdpMid + ", sdpMLineIndex=" + sdpMLineIndex + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor("app.peng.core.proto.CallIcePayload", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("call_id", false);
            pluginGeneratedSerialDescriptor.addElement("candidate", false);
            // sdp_mid and sdp_mline_index are optional, matching the two defaults in the
            // constructor; the first two elements are required, matching mask 3.
            pluginGeneratedSerialDescriptor.addElement("sdp_mid", true);
            pluginGeneratedSerialDescriptor.addElement("sdp_mline_index", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The fourth entry is the int serializer for sdp_mline_index; the order matches the
            // descriptor indexes.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE};
        }

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public CallIcePayload deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            // Starts at 0, so an absent index passes 0 to the constructor, which ignores it anyway
            // when bit 3 is clear.
            int sdpMLineIndex = 0;
            String callId = null;
            String candidate = null;
            String sdpMid = null;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    callId = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    candidate = composite.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    sdpMid = composite.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    // Decoded as a primitive int, so this element can never be null.
                    sdpMLineIndex = composite.decodeIntElement(serialDescriptor, 3);
                    seen |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // Arguments follow the constructor's own order: call id, mask, candidate, index, then
            // sdpMid.
            return new CallIcePayload(callId, seen, candidate, sdpMLineIndex, sdpMid);
        }

        public void serialize(Encoder encoder, CallIcePayload callIcePayload) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(callIcePayload, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, callIcePayload.callId);
            composite.encodeStringElement(serialDescriptor, 1, callIcePayload.candidate);
            // An empty sdpMid is omitted under default settings and comes back as empty through
            // the constructor default.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(callIcePayload.sdpMid, "")) {
                composite.encodeStringElement(serialDescriptor, 2, callIcePayload.sdpMid);
            }
            // An index of 0 is omitted by default, so a candidate at index 0 is written without
            // the key and decodes back to 0 through the default.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || callIcePayload.sdpMLineIndex != 0) {
                composite.encodeIntElement(serialDescriptor, 3, callIcePayload.sdpMLineIndex);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Casts the untyped value and delegates to the typed serialize above.
            serialize(encoder, (CallIcePayload) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
