package U5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Bridge: forwards to kotlinx.serialization's Long serializer; the other names of it extend this. */
public class LongSerializer implements KSerializer<Long> {
    public static final LongSerializer a = new LongSerializer();

    private static final KSerializer<Long> real = kotlinx.serialization.internal.LongSerializer.INSTANCE;

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Long value) {
        real.serialize(encoder, value);
    }

    @Override
    public Long deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }
}
