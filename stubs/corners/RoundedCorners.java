package corners;

/** Stand-in: RoundedCornerShape(dp) under another name (E.e_2.a). */
public final class RoundedCorners {
    private RoundedCorners() {
    }

    public static E.d_2 of(float radius) {
        return E.e_2.a(radius);
    }
}
