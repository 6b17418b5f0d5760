package y;

import java.util.WeakHashMap;

/**
 * Stand-in: Compose's WindowInsetsHolder under its shrunk name: g is the system bars' insets,
 * zero here since nothing is laid out; c the keyboard's (ime); u is the holders by view (one
 * holder serves all).
 */
public final class o0_2 {
    public static final WeakHashMap u = new WeakHashMap();
    static final o0_2 INSTANCE = new o0_2();
    /** The keyboard's insets; D0.b1_2 shows and hides the keyboard. */
    public final AndroidWindowInsets c = new AndroidWindowInsets();

    public final n0_2 g = new n0_2() {
        @Override
        public int a(X0.b_2 density) {
            return 0;
        }

        @Override
        public int b(X0.b_2 density) {
            return 0;
        }
    };

    private o0_2() {
    }
}
