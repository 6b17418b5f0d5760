package y;

/** Stand-in: the holder of foundation's no-op inspector info a (read, unused). */
public final class q0_2 {
    public static final B0.h_2 a = new B0.h_2();

    private q0_2() {
    }
}
