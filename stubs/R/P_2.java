package R;

/**
 * Stand-in: Compose's structuralEqualityPolicy() under its shrunk name (f); the shrinker merged the
 * composer's empty-slot marker (R.l_2.a, runtime.ComposerConstants.EMPTY) into the same type.
 */
public final class P_2 implements runtime.StateMarker {
    public static final P_2 f = new P_2();
    public static final P_2 EMPTY = new P_2();

    private P_2() {
    }
}
