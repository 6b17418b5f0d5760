/*
 * Holds a call id and an SDP string, both required, and converts them to and from
 * kotlinx.serialization formats under the keys call_id and sdp. $serializer.deserialize reads the
 * two keys in any order into locals and a bitmask, then the bitmask constructor rejects input that
 * lacks either key. serialize always writes both, since neither has a default.
 */
package app.peng.core.proto;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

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

public final class CallAnswerPayload {
    public static final Companion Companion = new Companion();
    public final String callId;
    public final String sdp;

    // Each bit of seen marks a property that was present in the decoded input.
    public CallAnswerPayload(int seen, String callId, String sdp) {
        // Mask 3 covers both bits. With only call_id present, seen is 1, and 1 & 3 is 1, not 3, so
        // a MissingFieldException is thrown; with both present, seen is 3 and the fields are set.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the call above always throws; it only marks the branch as
            // ending here.
            throw null;
        }
        this.callId = callId;
        this.sdp = sdp;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallAnswerPayload)) {
            return false;
        }
        CallAnswerPayload callAnswerPayload = (CallAnswerPayload) obj;
        String callId = callAnswerPayload.callId;
        // Null-safe comparison of the call id first, then of sdp; the first difference returns
        // false.
        if (!Intrinsics.areEqual(this.callId, callId)) {
            return false;
        }
        if (!Intrinsics.areEqual(sdp, callAnswerPayload.sdp)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines sdp with 31 times the call id hash, so swapping the two strings normally
        // changes the result; equal objects get equal hashes.
        return sdp.hashCode() + (callId.hashCode() * 31);
    }

    public String toString() {
        return "CallAnswerPayload(callId=" + callId + ", sdp=" + sdp + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor("app.peng.core.proto.CallAnswerPayload", INSTANCE, 2);
            // Both elements are marked non-optional, and the constructor's mask 3 enforces that.
            pluginGeneratedSerialDescriptor.addElement("call_id", false);
            pluginGeneratedSerialDescriptor.addElement("sdp", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, in descriptor order: call_id, then sdp.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public CallAnswerPayload deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            String callId = null;
            String sdp = null;
            // Loops until the decoder reports -1 for the end of the structure. Each accepted index
            // sets its bit, and any index other than 0 or 1 throws UnknownFieldException.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    callId = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    sdp = composite.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // endStructure runs before the required-key check, so a missing key is reported only
            // after the whole structure has been consumed.
            return new CallAnswerPayload(seen, callId, sdp);
        }

        public void serialize(Encoder encoder, CallAnswerPayload callAnswerPayload) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(callAnswerPayload, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // No default checks here: both elements are always encoded, in index order.
            composite.encodeStringElement(serialDescriptor, 0, callAnswerPayload.callId);
            composite.encodeStringElement(serialDescriptor, 1, callAnswerPayload.sdp);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Casts the untyped value and delegates to the typed serialize above.
            serialize(encoder, (CallAnswerPayload) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
