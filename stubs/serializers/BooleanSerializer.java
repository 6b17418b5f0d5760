package serializers;

/** Bridge: the same serializer as {@link U5.BooleanSerializer} under another name. */
public final class BooleanSerializer extends U5.BooleanSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
}
