package layout;

/** Stand-in: Compose's Arrangement constants under another name (y.k_2). */
public final class Arrangements {
    public static final y.k_2 top = y.k_2.c;

    private Arrangements() {
    }
}
