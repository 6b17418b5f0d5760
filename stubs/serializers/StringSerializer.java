package serializers;

/** Bridge: the same serializer as {@link U5.StringSerializer} under another name. */
public final class StringSerializer extends U5.StringSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
}
