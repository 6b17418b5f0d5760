package N;

/** Stand-in: Material3's LocalTypography under its shrunk name (a is the local). */
public final class Y1_2 {
    public static final R.x_2 a = new R.x_2(R.P_2.f, () -> X1_2.DEFAULT);

    private Y1_2() {
    }
}
