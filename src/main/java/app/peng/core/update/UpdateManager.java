/*
 * Models the release the server offers, with its kotlinx.serialization serializer. deserialize
 * reads elements by index into locals and records each one in a bitmask. It then passes them to
 * the constructor, which throws when version_code is absent and fills defaults for the other three
 * fields. serialize always writes version_code and writes the other three only when they differ
 * from their defaults or the format asks for defaults. equals, hashCode and toString all cover the
 * same four fields.
 */
package app.peng.core.update;

import A.w_2;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import i5.c_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

/** The app's updates: the release that the server offers (VersionInfo). */
public final class UpdateManager {
    /**
     * An immutable release record: versionCode is the only required field, and the three strings
     * are never null after construction because absent ones get defaults.
     */
    public static final class VersionInfo {
        public static final Companion Companion = new Companion();
        public final String apk;
        public final String releaseNotes;
        public final int versionCode;
        public final String versionName;

        @c_2
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE;
            public static final int $stable = 8;
            private static final SerialDescriptor descriptor;

            static {
                // Stateless singleton, so one instance serves every encode and decode; the
                // descriptor is built once, alongside it.
                $serializer serializer = new $serializer();
                INSTANCE = serializer;
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.peng.core.update.UpdateManager.VersionInfo", serializer, 4);
                // The element order here fixes the indices that deserialize, serialize and
                // childSerializers all use; the false flag marks version_code as required, while
                // true marks the others as optional with defaults.
                generatedDescriptor.addElement("version_code", false);
                generatedDescriptor.addElement("version_name", true);
                generatedDescriptor.addElement("apk", true);
                generatedDescriptor.addElement("release_notes", true);
                descriptor = generatedDescriptor;
            }

            private $serializer() {
            }

            @Override
            public final KSerializer[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Child serializers in element order: index 0 is an Int, indices 1 to 3 are
                // Strings.
                return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer};
            }

            @Override
            public final VersionInfo deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder input = decoder.beginStructure(serialDescriptor);
                boolean reading = true;
                // Bit i is set once element i has been decoded; for example, input with only
                // version_code and apk gives seen = 1 | 4 = 5.
                int seen = 0;
                int versionCode = 0;
                String versionName = null;
                String apk = null;
                String releaseNotes = null;
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    // -1 means the structure has no more elements, which ends the loop.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        versionCode = input.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        versionName = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        apk = input.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                    } else {
                        // Any index past 3 is rejected with UnknownFieldException rather than
                        // being skipped.
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }
                        releaseNotes = input.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                    }
                }
                // endStructure has to follow the loop so the decoder consumes the structure's end
                // before the record is built.
                input.endStructure(serialDescriptor);
                // The arguments follow the constructor's order (versionName, seen, apk,
                // versionCode, releaseNotes), not the element order, so reordering must keep the
                // two in step.
                return new VersionInfo(versionName, seen, apk, versionCode, releaseNotes);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public final void serialize(Encoder encoder, VersionInfo value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                // version_code is required, so it is written unconditionally.
                output.encodeIntElement(serialDescriptor, 0, value.versionCode);
                // A field equal to its default is left out unless the format encodes defaults;
                // this mirrors the constructor, so the value read back is the same.
                if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.versionName, "")) {
                    output.encodeStringElement(serialDescriptor, 1, value.versionName);
                }
                // The default for apk is the fixed APK file name, not "", so it has its own
                // comparison.
                if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.apk, "peng.apk")) {
                    output.encodeStringElement(serialDescriptor, 2, value.apk);
                }
                if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(value.releaseNotes, "")) {
                    output.encodeStringElement(serialDescriptor, 3, value.releaseNotes);
                }
                output.endStructure(serialDescriptor);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (VersionInfo) value);
            }
        }

        public static final class Companion {
            /**
             * Returns the shared serializer instance, the one used to decode the server's
             * response.
             */
            public final KSerializer serializer() {
                return VersionInfo.$serializer.INSTANCE;
            }
        }

        // seen has one bit per decoded field; bit 0 (version_code) is required.
        public VersionInfo(String versionName, int seen, String apk, int versionCode, String releaseNotes) {
            // If bit 0 is clear, version_code was missing and construction stops with a
            // missing-field exception built from the seen mask and the descriptor.
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.versionCode = versionCode;
            // For each optional field, a clear bit means the decoded local is ignored and the
            // default is used instead; for example, seen = 5 keeps apk and sets versionName and
            // releaseNotes to "".
            if ((seen & 2) == 0) {
                this.versionName = "";
            } else {
                this.versionName = versionName;
            }
            if ((seen & 4) == 0) {
                this.apk = "peng.apk";
            } else {
                this.apk = apk;
            }
            if ((seen & 8) == 0) {
                this.releaseNotes = "";
            } else {
                this.releaseNotes = releaseNotes;
            }
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VersionInfo)) {
                return false;
            }
            VersionInfo other = (VersionInfo) obj;
            // Compares all four fields with the null-safe Intrinsics.areEqual, so two records
            // decoded from inputs with the same values, or with defaults filled in, are equal.
            return this.versionCode == other.versionCode && Intrinsics.areEqual(this.versionName, other.versionName) && Intrinsics.areEqual(this.apk, other.apk) && Intrinsics.areEqual(this.releaseNotes, other.releaseNotes);
        }

        @Override
        public final int hashCode() {
            // Built from the same four fields that equals compares, so equal records hash alike.
            return this.releaseNotes.hashCode() + w_2.a(w_2.a(Integer.hashCode(this.versionCode) * 31, 31, this.versionName), 31, this.apk);
        }

        @Override
        public final String toString() {
            return "VersionInfo(versionCode=" + this.versionCode + ", versionName=" + this.versionName + ", apk=" + this.apk + ", releaseNotes=" + this.releaseNotes + ")";
        }
    }
}
