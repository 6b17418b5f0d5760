package layouts;

/** Stand-in: Compose's Arrangement constants under another name (y.k_2). */
public final class Arrangements {
    public static final y.k_2 start = y.k_2.a;
    public static final y.k_2 top = y.k_2.c;
    public static final y.k_2 center = y.k_2.center;

    private Arrangements() {
    }
}
