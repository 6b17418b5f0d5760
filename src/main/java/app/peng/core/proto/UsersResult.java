/*
 * Wraps a list of User records and converts it to and from a serial format through the nested
 * serializer. A shared serializers array supplies a list serializer whose elements go through
 * User's serializer, and decoding, encoding and childSerializers all read from it. The single
 * users element is optional, so input without it decodes to an empty list and nothing is required.
 */
package app.peng.core.proto;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeEncoder;

import i5.c_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

public final class UsersResult {
    public static final Companion Companion = new Companion();
    /**
     * Index 0 serializes the users list, each element through User.$serializer.INSTANCE; it is
     * kept as one shared array so all three serializer methods use the same instance.
     */
    public static final KSerializer[] serializers = {new ArrayListSerializer(User.$serializer.INSTANCE)};
    /**
     * Assigned once in the constructor; the serializer above reads and writes its elements as User
     * records.
     */
    public final List users;

    /**
     * users is the only field and it is optional. When the mask lacks bit 1, the list becomes
     * kotlin.collections.CollectionsKt.emptyList().
     */
    public UsersResult(int seen, List users) {
        if ((seen & 1) == 0) {
            this.users = kotlin.collections.CollectionsKt.emptyList();
        } else {
            this.users = users;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UsersResult)) {
            return false;
        }
        UsersResult result = (UsersResult) o;
        // Relies on List equality, so two results holding the same users in the same order are
        // equal whatever list class each one uses.
        if (!Intrinsics.areEqual(users, result.users)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the list's own hash, which follows its elements and so stays consistent with
        // equals.
        return users.hashCode();
    }

    @Override
    public final String toString() {
        return "UsersResult(users=" + users + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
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
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "app.peng.core.proto.UsersResult", INSTANCE, 1);
            // The sole element, index 0, is marked optional by true, which is why the constructor
            // has no missing-field check.
            pluginGeneratedSerialDescriptor.addElement("users", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public UsersResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = UsersResult.serializers;
            boolean decoding = true;
            List users = null;
            int seen = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    // The list read so far is passed as the previous value to the element decoder.
                    users = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, childSerializers[0], users);
                    // Assigning 1 rather than OR-ing is enough because there is only one element.
                    seen = 1;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Input with no users element arrives here with seen 0 and users null, and the
            // constructor substitutes the empty list.
            return new UsersResult(seen, users);
        }

        public void serialize(Encoder encoder, UsersResult usersResult) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(usersResult, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Companion companion = UsersResult.Companion;
            // Asks the format whether a default users list should still be written.
            boolean encodeDefaults = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
            List users = usersResult.users;
            // A list equal to kotlin.collections.CollectionsKt.emptyList() is omitted unless defaults are requested. It then
            // reads back as kotlin.collections.CollectionsKt.emptyList() itself, not as the instance that was written.
            if (encodeDefaults || !Intrinsics.areEqual(users, kotlin.collections.CollectionsKt.emptyList())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 0, UsersResult.serializers[0], users);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (UsersResult) o);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Reuses the shared list serializer so the reported child serializer matches what
            // decode and encode use.
            return new KSerializer[]{UsersResult.serializers[0]};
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
