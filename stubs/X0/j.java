package X0;

/** Stand-in: Compose's IntSize under its shrunk name (see unit.IntSize); a is its packed value. */
public final class j extends dimension.PackedSize {
    public final long a;

    public j(long packed) {
        super(packed);
        this.a = packed;
    }
}
