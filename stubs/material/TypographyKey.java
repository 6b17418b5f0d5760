package material;

/** Stand-in: LocalTypography under another name (N.Y1_2.a). */
public final class TypographyKey {
    public static final R.Q0_2 local = N.Y1_2.a;

    private TypographyKey() {
    }
}
