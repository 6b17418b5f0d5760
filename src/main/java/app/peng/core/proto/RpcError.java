/*
 * Carries an error code and a readable message from a failed call, with a serializer for the
 * elements code and message. The no-argument constructor supplies fallback values. The serializer,
 * however, marks both elements required, so decoded errors must contain both and never receive
 * those fallbacks. Encoding always writes both strings.
 */
package app.peng.core.proto;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import i5.c_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

/** Ошибка вызова. */
public final class RpcError {
    /**
     * Companion.serializer() returns the shared $serializer instance.
     */
    public static final Companion Companion = new Companion();

    public final String code;

    public final String message;

    /**
     * Fallback code and message for an error built without details. Deserialization does not use
     * this constructor; it goes through the seen-mask constructor instead.
     */
    public RpcError() {
        this.code = "unknown";
        this.message = "неизвестная ошибка";
    }

    /**
     * Equal only when both code and message match by value. hashCode combines the same two strings
     * as code hash times 31 plus message hash.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RpcError)) {
            return false;
        }
        RpcError rpcError = (RpcError) obj;
        if (Intrinsics.areEqual(this.code, rpcError.code)) {
            return Intrinsics.areEqual(this.message, rpcError.message);
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.message.hashCode() + (this.code.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return "RpcError(code=" + this.code + ", message=" + this.message + ")";
    }

    /**
     * INSTANCE is assigned before the descriptor that receives it is built in the static block.
     */
    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Index 0 is code and index 1 is message; neither is optional, so both must appear in
            // decoded input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.peng.core.proto.RpcError", instance, 2);
            pluginGeneratedSerialDescriptor.addElement("code", false);
            pluginGeneratedSerialDescriptor.addElement("message", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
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
         * Loops until decodeElementIndex returns -1, setting bit 1 for code and bit 2 for message.
         * Any index other than -1, 0 and 1 throws UnknownFieldException. A repeated element
         * overwrites the earlier value.
         */
        @Override // kotlinx.serialization.DeserializationStrategy
        public RpcError deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String code = null;
            boolean reading = true;
            int seen = 0;
            String message = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    code = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    message = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                }
            }
            input.endStructure(serialDescriptor);
            return new RpcError(seen, code, message);
        }

        /**
         * Writes both strings unconditionally. The descriptor has no optional element, so there is
         * no default check.
         */
        public void serialize(Encoder encoder, RpcError value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, value.code);
            output.encodeStringElement(serialDescriptor, 1, value.message);
            output.endStructure(serialDescriptor);
        }

        /**
         * Untyped overload for the serializer interface; the cast throws ClassCastException for
         * any other type.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (RpcError) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public RpcError(int seen, String code, String message) {
        // биты seen: оба поля обязательны
        if (3 != (seen & 3)) {
            // Example: input holding only code gives seen = 1, and 1 & 3 = 1 is not 3, so the
            // missing-field error names message. The fallback values of the no-argument
            // constructor are not applied here.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
        this.message = message;
    }
}
