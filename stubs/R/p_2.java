package R;

/** Stand-in: Compose's composer under its shrunk name; runtime.Composer holds its work. */
public final class p_2 extends runtime.Composer {
}
