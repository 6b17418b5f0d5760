/*
 * Models a file attached to a protocol message, with a kotlinx.serialization serializer for its
 * JSON form using snake_case keys such as file_id and thumb_url. file_id, kind and url are
 * required; the other eight fields are optional and fall back to an empty string or zero. Decoding
 * gathers values into locals plus a bit mask of the fields seen. It passes both to a constructor
 * that rejects a missing required field and fills defaults for the rest. Encoding always writes
 * the required fields and writes an optional one only when it differs from its default or the
 * format asks for defaults.
 */
package app.peng.core.proto;

import kotlinx.serialization.encoding.CompositeDecoder;

import hashing.IntHash;

import helpers.HashHelper;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import i5.c_2;

import org.bouncycastle.jcajce.provider.symmetric.a_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import strings.StringHelper;

public final class Attachment {
    public static final Companion Companion = new Companion();
    /** The serializer, as Kotlin calls it: Attachment.serializer(). */
    @SuppressWarnings("unchecked") public static kotlinx.serialization.KSerializer<Attachment> serializer() { return (kotlinx.serialization.KSerializer<Attachment>) (Object) $serializer.INSTANCE; }
    public final int duration;
    public final long fileId;
    public final int height;
    public final String kind;
    public final String mime;
    public final String name;
    public final String sha256;
    public final long size;
    public final String thumbUrl;
    public final int width;
    public final String url;

    /**
     * Bit n of seen corresponds to descriptor index n, in the same order as the parameters after
     * seen.
     */
    public Attachment(int seen, long fileId, String kind, String name, String mime, long size, int width, int height, int duration, String sha256, String url, String thumbUrl) {
        // file_id, kind and url (bits 0, 1 and 9) are required.
        if (515 != (seen & 515)) {
            // The helper reports which of the required bits are absent and throws. The throw null
            // that follows is never reached but lets Java see this branch ends, so the final
            // fields need no assignment on it.
            PluginExceptionsKt.throwMissingFieldException(seen, 515, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Required values are stored without a bit check because the test above has already
        // guaranteed they were seen.
        this.fileId = fileId;
        this.kind = kind;
        // Example: input with only file_id, kind, url and size gives seen = 1 + 2 + 16 + 512 =
        // 531. 531 & 515 = 515 passes, size keeps its value, and name, mime, sha256 and thumbUrl
        // become "" while width, height and duration become 0.
        if ((seen & 4) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 8) == 0) {
            this.mime = "";
        } else {
            this.mime = mime;
        }
        if ((seen & 16) == 0) {
            this.size = 0;
        } else {
            this.size = size;
        }
        if ((seen & 32) == 0) {
            this.width = 0;
        } else {
            this.width = width;
        }
        if ((seen & 64) == 0) {
            this.height = 0;
        } else {
            this.height = height;
        }
        if ((seen & 128) == 0) {
            this.duration = 0;
        } else {
            this.duration = duration;
        }
        if ((seen & 256) == 0) {
            this.sha256 = "";
        } else {
            this.sha256 = sha256;
        }
        this.url = url;
        if ((seen & 1024) == 0) {
            this.thumbUrl = "";
        } else {
            this.thumbUrl = thumbUrl;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Attachment)) {
            return false;
        }
        Attachment attachment = (Attachment) obj;
        // Fields are compared in declaration order; primitives use !=, and strings use a
        // null-tolerant equality.
        if (this.fileId != attachment.fileId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, attachment.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, attachment.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mime, attachment.mime)) {
            return false;
        }
        if (this.size != attachment.size) {
            return false;
        }
        if (this.width != attachment.width) {
            return false;
        }
        if (this.height != attachment.height) {
            return false;
        }
        if (this.duration != attachment.duration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, attachment.sha256)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, attachment.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbUrl, attachment.thumbUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running value starts from fileId's hash times 31. It then passes through the helper
        // calls with factor 31 and each remaining field in declaration order, and thumbUrl's hash
        // is added last. A field added to equals must also be added here to keep the two
        // consistent.
        int hashCode = Long.hashCode(this.fileId) * 31;
        return this.thumbUrl.hashCode() + HashHelper.mixString(HashHelper.mixString(IntHash.mixInt(this.duration, IntHash.mixInt(this.height, IntHash.mixInt(this.width, a_2.c(HashHelper.mixString(HashHelper.mixString(HashHelper.mixString(hashCode, 31, this.kind), 31, this.name), 31, this.mime), 31, this.size), 31), 31), 31), 31, this.sha256), 31, this.url);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Attachment(fileId=");
        sb.append(this.fileId);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", mime=");
        sb.append(this.mime);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", thumbUrl=");
        return StringHelper.finish(sb, this.thumbUrl, ")");
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Order must match descriptor indices 0 to 10: file_id long; kind, name and mime
            // strings; size long; width, height and duration ints; sha256, url and thumb_url
            // strings.
            return new KSerializer[]{longSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, intSerializer, intSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            // Eleven elements; the second argument of addElement is false for the three required
            // ones and true for the optional ones.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.peng.core.proto.Attachment", INSTANCE, 11);
            pluginDescriptor.addElement("file_id", false);
            pluginDescriptor.addElement("kind", false);
            pluginDescriptor.addElement("name", true);
            pluginDescriptor.addElement("mime", true);
            pluginDescriptor.addElement("size", true);
            pluginDescriptor.addElement("width", true);
            pluginDescriptor.addElement("height", true);
            pluginDescriptor.addElement("duration", true);
            pluginDescriptor.addElement("sha256", true);
            // url is required even though it sits between optional fields, which is why the
            // required mask has bit 9 set.
            pluginDescriptor.addElement("url", false);
            pluginDescriptor.addElement("thumb_url", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final Attachment deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder structure = decoder.beginStructure(desc);
            // seen gains bit 1 << index for each element read, so a complete object yields 2047.
            int seen = 0;
            boolean reading = true;
            long fileId = 0;
            long size = 0;
            int width = 0;
            int height = 0;
            int duration = 0;
            // Strings start null. A required one is null only when absent, which the constructor
            // rejects, and an absent optional one is replaced by "".
            String kind = null;
            String name = null;
            String mime = null;
            String sha256 = null;
            String url = null;
            String thumbUrl = null;
            while (reading) {
                int index = structure.decodeElementIndex(desc);
                switch (index) {
                    // -1 is the decoder's end-of-structure marker.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        fileId = structure.decodeLongElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        kind = structure.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        name = structure.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        mime = structure.decodeStringElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        size = structure.decodeLongElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        width = structure.decodeIntElement(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        height = structure.decodeIntElement(desc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        duration = structure.decodeIntElement(desc, 7);
                        seen |= 128;
                        break;
                    case 8:
                        sha256 = structure.decodeStringElement(desc, 8);
                        seen |= 256;
                        break;
                    case 9:
                        url = structure.decodeStringElement(desc, 9);
                        seen |= 512;
                        break;
                    case 10:
                        thumbUrl = structure.decodeStringElement(desc, 10);
                        seen |= 1024;
                        break;
                    default:
                        // Any index beyond 10 throws instead of being skipped.
                        throw new UnknownFieldException(index);
                }
            }
            structure.endStructure(desc);
            // The constructor applies the required-field check and defaults, so missing-field
            // errors surface here and not inside the loop.
            return new Attachment(seen, fileId, kind, name, mime, size, width, height, duration, sha256, url, thumbUrl);
        }

        public final void serialize(Encoder encoder, Attachment attachment) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(attachment, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder structure = encoder.beginStructure(desc);
            // Required fields are written unconditionally.
            structure.encodeLongElement(desc, 0, attachment.fileId);
            structure.encodeStringElement(desc, 1, attachment.kind);
            // An empty name matches the default and is left out, unless the format requests
            // defaults; for example name "" with default encoding off produces no name key.
            if (structure.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(attachment.name, "")) {
                structure.encodeStringElement(desc, 2, attachment.name);
            }
            if (structure.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(attachment.mime, "")) {
                structure.encodeStringElement(desc, 3, attachment.mime);
            }
            // A size of 0 equals the default and is left out under the same rule; width, height
            // and duration below follow it too.
            if (structure.shouldEncodeElementDefault(desc, 4) || attachment.size != 0) {
                structure.encodeLongElement(desc, 4, attachment.size);
            }
            if (structure.shouldEncodeElementDefault(desc, 5) || attachment.width != 0) {
                structure.encodeIntElement(desc, 5, attachment.width);
            }
            if (structure.shouldEncodeElementDefault(desc, 6) || attachment.height != 0) {
                structure.encodeIntElement(desc, 6, attachment.height);
            }
            if (structure.shouldEncodeElementDefault(desc, 7) || attachment.duration != 0) {
                structure.encodeIntElement(desc, 7, attachment.duration);
            }
            if (structure.shouldEncodeElementDefault(desc, 8) || !Intrinsics.areEqual(attachment.sha256, "")) {
                structure.encodeStringElement(desc, 8, attachment.sha256);
            }
            // url is required, so it is always written even when empty.
            structure.encodeStringElement(desc, 9, attachment.url);
            if (structure.shouldEncodeElementDefault(desc, 10) || !Intrinsics.areEqual(attachment.thumbUrl, "")) {
                structure.encodeStringElement(desc, 10, attachment.thumbUrl);
            }
            structure.endStructure(desc);
        }

        /**
         * Untyped entry point from the serializer interface; it casts and forwards to the typed
         * method above.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Attachment) obj);
        }
    }

    public static final class Companion {
        /**
         * Returns the single shared serializer instance; the static serializer() above returns the
         * same object with a typed signature.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
