package layouts;

/** Stand-in: Box's measure policy under another name (y.p_2.e). */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static y.g0_2 boxPolicy(d0.g_2 alignment, boolean propagateMinConstraints) {
        return y.p_2.e(alignment, propagateMinConstraints);
    }
}
