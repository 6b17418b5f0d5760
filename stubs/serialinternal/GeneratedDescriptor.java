package serialinternal;

/** Bridge: the same descriptor as {@link U5.PluginGeneratedSerialDescriptor} under another name. */
public final class GeneratedDescriptor extends U5.PluginGeneratedSerialDescriptor {
    public GeneratedDescriptor(String serialName, kotlinx.serialization.internal.GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
