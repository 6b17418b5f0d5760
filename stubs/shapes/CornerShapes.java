package shapes;

/** Stand-in: RoundedCornerShape(dp) under another name (E.e_2.a). */
public final class CornerShapes {
    private CornerShapes() {
    }

    public static E.d_2 rounded(float radius) {
        return E.e_2.a(radius);
    }
}
