package F;

/** Stand-in: a merged modifier factory of foundation (kind 5: windowInsetsPadding of the insets); the insets are zero here. */
public final class D0_2 {
    public final int kind;
    public final Object insets;

    public D0_2(int kind, Object insets) {
        this.kind = kind;
        this.insets = insets;
    }
}
