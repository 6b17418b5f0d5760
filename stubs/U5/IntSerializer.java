package U5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Bridge: forwards to kotlinx.serialization's Integer serializer; the other names of it extend this. */
public class IntSerializer implements KSerializer<Integer> {
    public static final IntSerializer a = new IntSerializer();

    private static final KSerializer<Integer> real = kotlinx.serialization.internal.IntSerializer.INSTANCE;

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Integer value) {
        real.serialize(encoder, value);
    }

    @Override
    public Integer deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }
}
