package serialinternal;

/** Bridge: the same serializer as {@link U5.BooleanSerializer} under another name. */
public final class BoolElementSerializer extends U5.BooleanSerializer {
    public static final BoolElementSerializer INSTANCE = new BoolElementSerializer();
}
