package y;

/** Stand-in: columnMeasurePolicy under its shrunk name. */
public final class s_2 {
    private s_2() {
    }

    public static u_2 a(d_2 arrangement, d0.g_2 alignment, runtime.Composer composer, int changed) {
        return new u_2(arrangement, alignment);
    }
}
