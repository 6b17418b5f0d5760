/*
 * Holds one server entry made of a list of URL strings plus a username and a credential, each of
 * them optional. The serializer gathers the keys present into a bit mask. The mask-taking
 * constructor substitutes an empty list or an empty string for each missing one, so even an empty
 * object yields a value, with no missing-field check. On write, each field equal to its default is
 * left out unless the format asks for defaults, and decoding that output puts the same defaults
 * back.
 */
package app.peng.core.proto;

import hashing.HashCombiner;

import kotlinx.serialization.UnknownFieldException;

import text.ToStringUtil;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeEncoder;

import i5.c_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

public final class IceServer {
    /**
     * List of String, as read and written through serializers[0]; it is empty when urls is absent.
     */
    public final List urls;
    public final String username;
    public final String credential;
    /**
     * Slot 0 holds the list-of-String serializer shared by deserialize, serialize and
     * childSerializers. Slots 1 and 2 are null because those strings go through the encoder's
     * string calls.
     */
    public static final KSerializer[] serializers;
    public static final Companion Companion;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IceServer) {
                IceServer server = (IceServer)other;
                if (Intrinsics.areEqual(this.urls, server.urls) && Intrinsics.areEqual(this.username, server.username) && Intrinsics.areEqual(this.credential, server.credential)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = HashCombiner.combine(this.urls.hashCode() * 31, 31, this.username);
        return this.credential.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("IceServer(urls=").append(this.urls).append(", username=").append(this.username).append(", credential=");
        return ToStringUtil.finish(builder, this.credential, ")");
    }

    static {
        serializers = new KSerializer[]{new ArrayListSerializer(StringSerializer.INSTANCE), null, null};
        Companion = new Companion();
    }

    /**
     * There is no required-field check, so any mask is accepted. Example: seen = 1 keeps the given
     * urls and sets username and credential to "". seen = 0 gives an empty list and two empty
     * strings.
     */
    public IceServer(int seen, List urls, String username, String credential) {
        this.urls = (seen & 1) == 0 ? kotlin.collections.CollectionsKt.emptyList() : urls;
        if ((seen & 2) == 0) {
            this.username = "";
        } else {
            this.username = username;
        }
        if ((seen & 4) == 0) {
            this.credential = "";
        } else {
            this.credential = credential;
        }
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final IceServer deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder bFlag = decoder.beginStructure(descriptor);
            KSerializer[] serializers = IceServer.serializers;
            int seen0 = 0;
            // A null placeholder is never kept for a field whose bit stays clear, because the
            // constructor swaps in the default.
            List mUrls = null;
            String mUsername = null;
            String mCredential = null;
            boolean running = true;

            while(running) {
                int index = bFlag.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        // Decodes through the shared list serializer, with the earlier mUrls
                        // passed in as the prior value.
                        mUrls = (List)bFlag.decodeSerializableElement(descriptor, 0, serializers[0], mUrls);
                        seen0 |= 1;
                        break;
                    case 1:
                        mUsername = bFlag.decodeStringElement(descriptor, 1);
                        seen0 |= 2;
                        break;
                    case 2:
                        mCredential = bFlag.decodeStringElement(descriptor, 2);
                        seen0 |= 4;
                        break;
                    default:
                        // Unknown indices abort the decode instead of being skipped.
                        throw new UnknownFieldException(index);
                }
            }

            bFlag.endStructure(descriptor);
            return new IceServer(seen0, mUrls, mUsername, mCredential);
        }

        public final void serialize(Encoder encoder, IceServer value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            IceServer.Companion companion = IceServer.Companion;
            // Any empty list equals emptyList(), so an empty urls list is omitted unless defaults
            // are forced.
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.urls, kotlin.collections.CollectionsKt.emptyList())) {
                KSerializer[] serializers = IceServer.serializers;
                output.encodeSerializableElement(desc, 0, serializers[0], value.urls);
            }

            // Example: username "" with a non-empty credential writes credential, plus urls only
            // if that list is non-empty.
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.username, "")) {
                output.encodeStringElement(desc, 1, value.username);
            }

            if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.credential, "")) {
                output.encodeStringElement(desc, 2, value.credential);
            }

            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (IceServer) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reuses the shared slot 0 serializer, so childSerializers and the element reads and
            // writes describe urls the same way.
            KSerializer urlsSerializer = IceServer.serializers[0];
            return new KSerializer[]{urlsSerializer, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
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
            PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("app.peng.core.proto.IceServer", instance, 3);
            // All three elements are marked optional, which is why the constructor checks no mask
            // bits.
            elements.addElement("urls", true);
            elements.addElement("username", true);
            elements.addElement("credential", true);
            descriptor = elements;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the same singleton that the static block builds.
            return IceServer.$serializer.INSTANCE;
        }
    }
}
