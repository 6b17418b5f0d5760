package serializers;

/** Bridge: the same serializer as {@link U5.LongSerializer} under another name. */
public final class LongSerializer extends U5.LongSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
}
