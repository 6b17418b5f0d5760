package material;

/** Stand-in: LocalTypography under another name (N.Y1_2.a). */
public final class TypeScales {
    public static final R.x_2 LOCAL = N.Y1_2.a;

    private TypeScales() {
    }
}
