package N;

/** Stand-in: Material3's TopAppBarDefaults under its shrunk name: a the bar height (dp) and a(scheme) the default colours from the colour scheme. */
public final class W1_2 {
    public static final float a = 64f;

    private W1_2() {
    }

    public static V1_2 a(V_2 scheme) {
        return new V1_2(scheme.p, scheme.r, scheme.q, scheme.q, scheme.s);
    }
}
