package font;

/** Stand-in: Compose's FontWeight constants under another name: strong is SemiBold (Q0.k_2.f). */
public final class FontWeights {
    public static final Q0.k_2 strong = Q0.k_2.f;

    private FontWeights() {
    }
}
