package canvas;

/** Stand-in: Compose's SolidColor under its shrunk name. */
public final class P_2 extends SolidColor {
    public P_2(long value) {
        super(value);
    }
}
