package y;

/** Stand-in: Compose's InsetsPaddingValues under its shrunk name: the window insets as padding (zero here: nothing is laid out). */
public final class Q_2 extends a0_2 {
    public final n0_2 insets;

    public Q_2(n0_2 insets, X0.b_2 density) {
        super(0, 0, 0, 0);
        this.insets = insets;
    }
}
