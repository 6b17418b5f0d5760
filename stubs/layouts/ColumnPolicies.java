package layouts;

/** Stand-in: columnMeasurePolicy under another name (y.s_2.a). */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static y.u_2 columnPolicy(y.d_2 arrangement, d0.g_2 alignment, runtime.Composer composer, int changed) {
        return y.s_2.a(arrangement, alignment, composer, changed);
    }
}
