package dimension;

/** Stand-in: Compose's IntSize under another name (see unit.IntSize); packedValue is its packed value. */
public class PackedSize extends unit.IntSize {
    public final long packedValue;

    public PackedSize(long packed) {
        super(packed);
        this.packedValue = packed;
    }
}
