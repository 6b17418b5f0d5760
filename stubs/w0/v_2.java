package w0;

/** Stand-in: the holder of the pointer-input default a (read, unused). */
public final class v_2 {
    public static final h_2 a = new h_2();

    private v_2() {
    }
}
