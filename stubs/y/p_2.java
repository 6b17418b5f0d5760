package y;

/** Stand-in: Box (a, with no content) and its measure policy (e, maybeCachedBoxMeasurePolicy) under their shrunk name. */
public final class p_2 {
    private p_2() {
    }

    public static void a(d0.q_2 modifier, runtime.Composer composer, int changed) {
        C0.G_2.start(composer, "Box", modifier);
        composer.end(true);
    }

    public static g0_2 e(d0.g_2 alignment, boolean propagateMinConstraints) {
        return new g0_2("Box", null, alignment);
    }
}
