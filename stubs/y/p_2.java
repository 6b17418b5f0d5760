package y;

/** Stand-in: Box's measure policy (maybeCachedBoxMeasurePolicy) under its shrunk name. */
public final class p_2 {
    private p_2() {
    }

    public static g0_2 e(d0.g_2 alignment, boolean propagateMinConstraints) {
        return new g0_2("Box", null, alignment);
    }
}
