package focus;

/** Stand-in for Compose's focus search helpers. */
public final class d_2 {
    private d_2() {
    }

    /** Whether the target can take part in a focus search: it is attached to a layout node. */
    public static boolean t(r_2 target) {
        return target.getNode() != null;
    }
}
