package y;

/** Stand-in: rowMeasurePolicy under its shrunk name. */
public final class f0_2 {
    private f0_2() {
    }

    public static g0_2 b(b_2 arrangement, d0.h_2 alignment, runtime.Composer composer, int changed) {
        return new g0_2("Row", arrangement, alignment);
    }
}
