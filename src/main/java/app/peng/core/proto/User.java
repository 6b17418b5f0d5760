/*
 * Holds a user record (id, number, name, avatar URL and an online flag) and converts it to and
 * from a serial format through the nested serializer. The decode loop gathers whichever elements
 * are present into locals and a five-bit mask. The six-argument constructor then requires the
 * first three elements and fills defaults for the last two. Encoding always writes id, number and
 * name. It writes avatar_url and online only when they differ from their defaults ("" and false)
 * or the format asks for defaults, so a default value and an absent one decode identically.
 */
package app.peng.core.proto;

import hashing.HashUtils;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import i5.c_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

public final class User {
    public static final Companion Companion = new Companion();
    /** The serializer, as Kotlin calls it: User.serializer(). */
    @SuppressWarnings("unchecked") public static kotlinx.serialization.KSerializer<User> serializer() { return (kotlinx.serialization.KSerializer<User>) (Object) $serializer.INSTANCE; }
    public final long id;
    public final String number;
    public final String name;
    public final String avatarUrl;
    public final boolean online;

    /**
     * Mask bits follow the descriptor indices: 1 id, 2 number, 4 name, 8 avatar_url, 16 online.
     */
    public User(int seen, long id, String number, String name, String avatarUrl, boolean online) {
        // id, number and name are required
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // The helper throws, so this line is never reached; it only closes the branch for
            // Java's definite-assignment rules.
            throw null;
        }
        this.id = id;
        this.number = number;
        this.name = name;
        // Only a set bit lets the passed value through, so a null avatarUrl argument is replaced
        // by "" whenever bit 8 is clear.
        if ((seen & 8) == 0) {
            this.avatarUrl = "";
        } else {
            this.avatarUrl = avatarUrl;
        }
        if ((seen & 16) == 0) {
            this.online = false;
        } else {
            this.online = online;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof User)) {
            return false;
        }
        User user = (User) o;
        if (this.id != user.id) {
            return false;
        }
        if (!Intrinsics.areEqual(number, user.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, user.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(avatarUrl, user.avatarUrl)) {
            return false;
        }
        return online == user.online;
    }

    @Override
    public final int hashCode() {
        // Chains HashUtils.accumulate over number, name and avatarUrl, starting from the id's hash
        // times 31, then adds the online flag's hash; it covers the same five fields as equals, so
        // equal users get equal hashes.
        int result = HashUtils.accumulate(HashUtils.accumulate(HashUtils.accumulate(Long.hashCode(this.id) * 31, 31, number), 31, name), 31, avatarUrl);
        return Boolean.hashCode(online) + result;
    }

    @Override
    public final String toString() {
        return "User(id=" + id + ", number=" + number + ", name=" + name + ", avatarUrl=" + avatarUrl + ", online=" + online + ")";
    }

    public static final class Companion {
        /**
         * Returns the same INSTANCE as the static serializer() above.
         */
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
            // Five elements, indexed by addElement order (id 0, number 1, name 2, avatar_url 3,
            // online 4), and true marks the last two optional. The decode branches, mask bits and
            // encode indices all depend on this order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "app.peng.core.proto.User", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("number", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("avatar_url", true);
            pluginGeneratedSerialDescriptor.addElement("online", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public User deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean decoding = true;
            boolean online = false;
            // These starting values are placeholders; defaults for absent optional fields come
            // from the constructor reading the mask, not from these locals.
            long id = 0;
            int seen = 0;
            String number = null;
            String name = null;
            String avatarUrl = null;
            while (decoding) {
                // -1 means no more elements; any other index picks the branch that decodes that
                // element and sets its mask bit.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    id = beginStructure.decodeLongElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    number = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    name = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    avatarUrl = beginStructure.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                } else if (decodeElementIndex != 4) {
                    // Any index other than 0 to 4 and -1 raises UnknownFieldException rather than
                    // being skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    online = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                    seen |= 16;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // A missing id, number or name shows up here as the constructor's missing-field
            // exception.
            return new User(seen, id, number, name, avatarUrl, online);
        }

        public void serialize(Encoder encoder, User value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Required elements are written unconditionally, in index order.
            beginStructure.encodeLongElement(serialDescriptor, 0, value.id);
            beginStructure.encodeStringElement(serialDescriptor, 1, value.number);
            beginStructure.encodeStringElement(serialDescriptor, 2, value.name);
            // Example: avatarUrl "" with defaults off is skipped, while avatarUrl "x" is written
            // whatever the setting.
            boolean encodeDefaults = beginStructure.shouldEncodeElementDefault(serialDescriptor, 3);
            String avatarUrl = value.avatarUrl;
            if (encodeDefaults || !Intrinsics.areEqual(avatarUrl, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 3, avatarUrl);
            }
            boolean encodeOnlineDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 4);
            boolean online = value.online;
            // false is the default, so only true is written unless defaults are requested.
            if (encodeOnlineDefault || online) {
                beginStructure.encodeBooleanElement(serialDescriptor, 4, online);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Casts to User; any other type throws ClassCastException.
            serialize(encoder, (User) o);
        }

        @Override
        public KSerializer[] childSerializers() { return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE}; }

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
