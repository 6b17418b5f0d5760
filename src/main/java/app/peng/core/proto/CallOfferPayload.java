/*
 * Holds a call offer made of a call id, the sending User and an SDP string, all three required.
 * Decoding collects the keys call_id, from and sdp in any order into locals and a three-bit mask.
 * The bitmask constructor then throws MissingFieldException unless all three bits are set.
 * Encoding always writes all three in index order and hands the nested user to the User
 * serializer.
 */
package app.peng.core.proto;

import kotlinx.serialization.UnknownFieldException;

import strings.StringBuilderUtils;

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

public final class CallOfferPayload {
    public static final Companion Companion = new Companion();
    public final String callId;
    public final User from;
    public final String sdp;

    // Each bit of seen marks a property that was present in the decoded input.
    public CallOfferPayload(int seen, String callId, User from, String sdp) {
        // Mask 7 covers bits 0 to 2. Seen 1|4 = 5, with from missing, gives 5 & 7 = 5, not 7, so
        // it throws; only a mask with all three bits set reaches the assignments.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // Unreachable, since the call above always throws; it ends the branch for Java.
            throw null;
        }
        this.callId = callId;
        this.from = from;
        this.sdp = sdp;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallOfferPayload)) {
            return false;
        }
        CallOfferPayload callOfferPayload = (CallOfferPayload) obj;
        String callId = callOfferPayload.callId;
        if (!Intrinsics.areEqual(this.callId, callId)) {
            return false;
        }
        // The user is compared with its own equals, wrapped in the null-safe areEqual.
        if (!Intrinsics.areEqual(from, callOfferPayload.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(sdp, callOfferPayload.sdp)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes (callId hash × 31 + user hash) × 31 + sdp hash, using User's own hashCode for
        // the middle term.
        return sdp.hashCode() + ((from.hashCode() + (this.callId.hashCode() * 31)) * 31);
    }

    public String toString() {
        // The user is rendered through its own toString when it is appended.
        StringBuilder sb = new StringBuilder("CallOfferPayload(callId=");
        sb.append(callId);
        sb.append(", from=");
        sb.append(from);
        sb.append(", sdp=");
        return StringBuilderUtils.appendAndBuild(sb, sdp, ")");
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor("app.peng.core.proto.CallOfferPayload", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("call_id", false);
            // from is a nested structure described by User's serializer, not a string.
            pluginGeneratedSerialDescriptor.addElement("from", false);
            pluginGeneratedSerialDescriptor.addElement("sdp", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Descriptor order is string, User, string, so index 1 must stay the User serializer.
            return new KSerializer[]{stringSerializer, User.$serializer.INSTANCE, stringSerializer};
        }

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public CallOfferPayload deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            String callId = null;
            User user = null;
            String sdp = null;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    callId = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The earlier user, if any, is passed as the previous value, so a repeated
                    // from key hands the decoder the first result.
                    user = (User) composite.decodeSerializableElement(serialDescriptor, 1, User.$serializer.INSTANCE, user);
                    seen |= 2;
                } else if (index == 2) {
                    sdp = composite.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // Construction checks that all three keys were present before any field is set.
            return new CallOfferPayload(seen, callId, user, sdp);
        }

        public void serialize(Encoder encoder, CallOfferPayload callOfferPayload) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(callOfferPayload, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, callOfferPayload.callId);
            // The nested user is written through User's serializer inside this structure, between
            // the two strings.
            composite.encodeSerializableElement(serialDescriptor, 1, User.$serializer.INSTANCE, callOfferPayload.from);
            composite.encodeStringElement(serialDescriptor, 2, callOfferPayload.sdp);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Casts the untyped value and delegates to the typed serialize above.
            serialize(encoder, (CallOfferPayload) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
