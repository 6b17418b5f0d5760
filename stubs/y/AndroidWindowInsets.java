package y;

/** Stand-in: Compose's AndroidWindowInsets: zero sizes since nothing is laid out; d holds whether they are shown (isVisible). */
public final class AndroidWindowInsets implements n0_2 {
    public final R.e0_2 d = new androidx.compose.runtime.SnapshotMutableStateImpl(Boolean.FALSE, R.P_2.f);

    @Override
    public int a(X0.b_2 density) {
        return 0;
    }

    @Override
    public int b(X0.b_2 density) {
        return 0;
    }
}
