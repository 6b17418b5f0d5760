/*
 * Holds an auth reply with a required user, an optional session token, a server version, a CDN
 * base and a list of ICE servers, and converts it to and from any kotlinx.serialization format
 * under the snake_case keys set in the descriptor. Decoding runs through $serializer.deserialize,
 * which gathers each key into locals and a bitmask of the keys seen. It then passes both to the
 * bitmask constructor, where user is enforced and absent keys get defaults. Encoding always writes
 * user and skips each optional property that still holds its default, unless the format asks for
 * defaults. The static serializers array supplies the ice_servers list serializer to both
 * directions.
 */
package app.peng.core.proto;

import hashing.HashUtils;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import i5.c_2;

import kotlin.collections.EmptyList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AuthResult {
    public static final Companion Companion = new Companion();
    /** The serializer, as Kotlin calls it: AuthResult.serializer(). */
    @SuppressWarnings("unchecked") public static kotlinx.serialization.KSerializer<AuthResult> serializer() { return (kotlinx.serialization.KSerializer<AuthResult>) (Object) $serializer.INSTANCE; }
    /**
     * Only slot 4 is filled: the list serializer for IceServer elements, which childSerializers,
     * deserialize and serialize all reuse. The other slots stay null because those properties use
     * serializers picked directly at each call.
     */
    public static final KSerializer[] serializers = {null, null, null, null, new ArrayListSerializer(IceServer.$serializer.INSTANCE)};
    public final User user;
    public final String sessionToken;
    public final String serverVersion;
    public final String cdnBase;
    public final List<IceServer> iceServers;

    // Each bit of seen marks a property that was present in the decoded input.
    public AuthResult(int seen, User user, String sessionToken, String serverVersion, String cdnBase, List iceServers) {
        // Bit 0 is user, the only required key. Input holding user and cdn_base gives seen 1|8 =
        // 9, and 9 & 1 is 1, so construction goes on. Input without user gives, for example, seen
        // 6, and 6 & 1 is 0, so a MissingFieldException is thrown using the descriptor's element
        // names.
        if (1 != (seen & 1)) {
            // throwMissingFieldException always throws; the throw after it only lets Java see that
            // this branch never falls through to the assignments.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.user = user;
        // An absent session_token becomes null, matching the nullable serializer used for it,
        // whereas the absent string keys below become the empty string.
        if ((seen & 2) == 0) {
            this.sessionToken = null;
        } else {
            this.sessionToken = sessionToken;
        }
        if ((seen & 4) == 0) {
            this.serverVersion = "";
        } else {
            this.serverVersion = serverVersion;
        }
        if ((seen & 8) == 0) {
            this.cdnBase = "";
        } else {
            this.cdnBase = cdnBase;
        }
        // An absent ice_servers key yields the shared empty Kotlin list rather than null, so
        // callers can iterate without a null check.
        if ((seen & 16) == 0) {
            this.iceServers = EmptyList.INSTANCE;
        } else {
            this.iceServers = iceServers;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthResult)) {
            return false;
        }
        AuthResult authResult = (AuthResult) obj;
        User user = authResult.user;
        // Intrinsics.areEqual is a null-safe equals, so two null session tokens compare equal.
        // Properties are compared in declaration order and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.user, user)) {
            return false;
        }
        if (!Intrinsics.areEqual(sessionToken, authResult.sessionToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(serverVersion, authResult.serverVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(cdnBase, authResult.cdnBase)) {
            return false;
        }
        if (!Intrinsics.areEqual(iceServers, authResult.iceServers)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the properties in declaration order with multiplier 31 and counts a null session
        // token as 0, so objects equal under equals get the same hash.
        int result = this.user.hashCode() * 31;
        String token = this.sessionToken;
        return iceServers.hashCode() + HashUtils.addHash(HashUtils.addHash((result + (token == null ? 0 : token.hashCode())) * 31, 31, serverVersion), 31, cdnBase);
    }

    public String toString() {
        return "AuthResult(user=" + user + ", sessionToken=" + sessionToken + ", serverVersion=" + serverVersion + ", cdnBase=" + cdnBase + ", iceServers=" + iceServers + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The five elements are listed in the same order as the bitmask bits and the indexes
            // used in deserialize and serialize; reordering any of them would shift every mapping.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor("app.peng.core.proto.AuthResult", INSTANCE, 5);
            // The second argument marks an element as optional. Only user is false, which is why
            // the constructor requires bit 0 alone.
            pluginGeneratedSerialDescriptor.addElement("user", false);
            pluginGeneratedSerialDescriptor.addElement("session_token", true);
            pluginGeneratedSerialDescriptor.addElement("server_version", true);
            pluginGeneratedSerialDescriptor.addElement("cdn_base", true);
            pluginGeneratedSerialDescriptor.addElement("ice_servers", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = AuthResult.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Indexed like the descriptor. Entry 1 must be the nullable wrapper so a null session
            // token is accepted, and entry 4 is the same list serializer held in
            // AuthResult.serializers.
            return new KSerializer[]{User.$serializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, fieldSerializers[4]};
        }

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public AuthResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // beginStructure is paired with the endStructure call after the loop. The loop asks
            // the decoder for the next element index until it signals the end, so keys may arrive
            // in any order.
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] fieldSerializers = AuthResult.serializers;
            boolean reading = true;
            int seen = 0;
            User user = null;
            String sessionToken = null;
            String serverVersion = null;
            String cdnBase = null;
            List iceServers = null;
            while (reading) {
                // -1 is the decoder's end-of-structure signal.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The current value is passed as the previous one, so if the same key arrives
                    // twice the decoder is handed the earlier result. The bit is set only after
                    // the decode returns.
                    user = (User) composite.decodeSerializableElement(serialDescriptor, 0, User.$serializer.INSTANCE, user);
                    seen |= 1;
                } else if (index == 1) {
                    sessionToken = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, sessionToken);
                    seen |= 2;
                } else if (index == 2) {
                    serverVersion = composite.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    cdnBase = composite.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                } else if (index == 4) {
                    iceServers = (List) composite.decodeSerializableElement(serialDescriptor, 4, fieldSerializers[4], iceServers);
                    seen |= 16;
                } else {
                    // Any index outside 0 to 4 is rejected rather than skipped.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // The required-key check and the defaults for missing keys both happen inside the
            // constructor, after the structure has been fully read.
            return new AuthResult(seen, user, sessionToken, serverVersion, cdnBase, iceServers);
        }

        public void serialize(Encoder encoder, AuthResult authResult) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(authResult, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            AuthResult.Companion companion = AuthResult.Companion;
            composite.encodeSerializableElement(serialDescriptor, 0, User.$serializer.INSTANCE, authResult.user);
            // Each optional property is written only when it differs from the default the
            // constructor would restore, or when the format requests defaults. For example, a null
            // token and an empty serverVersion are left out, and decoding that output rebuilds the
            // same values.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || authResult.sessionToken != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, authResult.sessionToken);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(authResult.serverVersion, "")) {
                composite.encodeStringElement(serialDescriptor, 2, authResult.serverVersion);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(authResult.cdnBase, "")) {
                composite.encodeStringElement(serialDescriptor, 3, authResult.cdnBase);
            }
            // The check uses list equality, so any empty list, not only the shared empty instance,
            // counts as the default and is omitted.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(authResult.iceServers, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(serialDescriptor, 4, AuthResult.serializers[4], authResult.iceServers);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point reached through the serializer interface. It casts and
            // delegates, so a value of another type fails with ClassCastException.
            serialize(encoder, (AuthResult) obj);
        }
    }

    public static final class Companion {
        /**
         * Returns the single $serializer instance, the same object that AuthResult.serializer()
         * yields.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
