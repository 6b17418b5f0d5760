package layouts;

/** Stand-in: rowMeasurePolicy under another name (y.f0_2.b). */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static y.g0_2 rowPolicy(y.b_2 arrangement, d0.h_2 alignment, runtime.Composer composer, int changed) {
        return y.f0_2.b(arrangement, alignment, composer, changed);
    }
}
