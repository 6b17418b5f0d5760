package R;

/** Stand-in: Compose's structuralEqualityPolicy() under its shrunk name (f). */
public final class P_2 implements runtime.StateMarker {
    public static final P_2 f = new P_2();

    private P_2() {
    }
}
