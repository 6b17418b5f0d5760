package serialinternal;

/** Bridge: the same serializer as {@link U5.StringSerializer} under another name. */
public final class StringElementSerializer extends U5.StringSerializer {
    public static final StringElementSerializer INSTANCE = new StringElementSerializer();
}
