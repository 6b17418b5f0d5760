/*
 * Holds a call id and an optional reason string, and converts them to and from
 * kotlinx.serialization formats under the keys call_id and reason. Decoding gathers the present
 * keys into a bitmask, and the bitmask constructor requires call_id and replaces a missing reason
 * with the empty string. Encoding always writes call_id but writes reason only when it is
 * non-empty or the format asks for defaults. As a result, an empty reason and an absent one
 * round-trip to the same object.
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

public final class CallEndPayload {
    public static final Companion Companion = new Companion();
    public final String callId;
    public final String reason;

    // Each bit of seen marks a property that was present in the decoded input.
    public CallEndPayload(int seen, String callId, String reason) {
        // Only bit 0 is required. call_id alone gives seen 1, which passes, and reason is set to
        // empty. reason alone gives seen 2, and 2 & 1 is 0, so a MissingFieldException is thrown.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Unreachable, since throwMissingFieldException always throws; it only ends the branch
            // for Java.
            throw null;
        }
        this.callId = callId;
        // A missing reason becomes the empty string, never null, which keeps hashCode and toString
        // working on decoded values.
        if ((seen & 2) == 0) {
            this.reason = "";
        } else {
            this.reason = reason;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallEndPayload)) {
            return false;
        }
        CallEndPayload callEndPayload = (CallEndPayload) obj;
        String callId = callEndPayload.callId;
        // Compares call id and then reason with null-safe equality.
        if (!Intrinsics.areEqual(this.callId, callId)) {
            return false;
        }
        if (!Intrinsics.areEqual(reason, callEndPayload.reason)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Reason hash plus 31 times the call id hash, built from the same two fields that equals
        // compares.
        return reason.hashCode() + (callId.hashCode() * 31);
    }

    public String toString() {
        return "CallEndPayload(callId=" + callId + ", reason=" + reason + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor("app.peng.core.proto.CallEndPayload", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("call_id", false);
            // true marks reason as optional, which matches the empty-string default in the
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("reason", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both elements are strings, listed in descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public CallEndPayload deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            String callId = null;
            String reason = null;
            // Reads keys in any order until the decoder returns -1. A repeated key overwrites the
            // earlier value, and an index other than 0 or 1 throws UnknownFieldException.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    callId = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    reason = composite.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // The constructor receives the mask and applies both the call_id requirement and the
            // reason default.
            return new CallEndPayload(seen, callId, reason);
        }

        public void serialize(Encoder encoder, CallEndPayload callEndPayload) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(callEndPayload, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, callEndPayload.callId);
            // Under default settings a reason of "" is skipped and a reason such as "busy" is
            // written. Decoding the skipped form restores "" through the constructor default.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(callEndPayload.reason, "")) {
                composite.encodeStringElement(serialDescriptor, 1, callEndPayload.reason);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Casts the untyped value and delegates to the typed serialize above.
            serialize(encoder, (CallEndPayload) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
