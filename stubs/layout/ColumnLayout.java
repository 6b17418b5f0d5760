package layout;

/** Stand-in: Compose's columnMeasurePolicy under another name (y.s_2.a). */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnMeasurePolicy measurePolicy(y.d_2 arrangement, d0.g_2 alignment, runtime.Composer composer, int changed) {
        return y.s_2.a(arrangement, alignment, composer, changed);
    }
}
