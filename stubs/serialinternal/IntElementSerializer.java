package serialinternal;

/** Bridge: the same serializer as {@link U5.IntSerializer} under another name. */
public final class IntElementSerializer extends U5.IntSerializer {
    public static final IntElementSerializer INSTANCE = new IntElementSerializer();
}
