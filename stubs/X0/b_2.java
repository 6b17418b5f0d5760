package X0;

/** Stand-in: Compose's Density under its shrunk name; t0(px) is toDp. */
public final class b_2 implements dimension.ScreenDensity {
    public final float density;

    public b_2(float density) {
        this.density = density;
    }

    public float t0(int px) {
        return px / density;
    }
}
