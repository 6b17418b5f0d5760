package serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** Bridge: the plugin helpers of {@link U5.M_2} under other names. */
public final class PluginHelpers extends U5.M_2 {
    public static final KSerializer[] EMPTY_SERIALIZERS = b;

    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        e(seen, goldenMask, descriptor);
    }
}
