package N;

/** Stand-in: Material3's LocalColorScheme under its shrunk name (a is the local). */
public final class X_2 {
    public static final R.x_2 a = new R.x_2(R.P_2.f, () -> V_2.LIGHT);

    private X_2() {
    }
}
