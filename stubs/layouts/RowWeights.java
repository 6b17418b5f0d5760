package layouts;

/** Stand-in: RowScope's Modifier.weight(1f) under another name (y.h0_2.a). */
public final class RowWeights {
    private RowWeights() {
    }

    public static d0.q_2 weighted() {
        return y.h0_2.a();
    }
}
