package serializers;

/** Bridge: the same descriptor as {@link U5.PluginGeneratedSerialDescriptor} under another name. */
public final class PluginGeneratedSerialDescriptor extends U5.PluginGeneratedSerialDescriptor {
    public PluginGeneratedSerialDescriptor(String serialName, kotlinx.serialization.internal.GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
