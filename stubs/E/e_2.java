package E;

/** Stand-in: Compose's shapes under their shrunk name: a is CircleShape, a(dp) RoundedCornerShape(dp). */
public final class e_2 {
    public static final d_2 a = new d_2(-1);

    private e_2() {
    }

    public static d_2 a(float radius) {
        return new d_2(radius);
    }
}
