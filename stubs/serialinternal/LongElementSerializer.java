package serialinternal;

/** Bridge: the same serializer as {@link U5.LongSerializer} under another name. */
public final class LongElementSerializer extends U5.LongSerializer {
    public static final LongElementSerializer INSTANCE = new LongElementSerializer();
}
