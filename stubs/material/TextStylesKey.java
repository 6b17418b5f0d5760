package material;

/** Stand-in: LocalTypography under another name (N.Y1_2.a). */
public final class TextStylesKey {
    public static final R.x_2 local = N.Y1_2.a;

    private TextStylesKey() {
    }
}
