package R;

/** Stand-in: Compose's MutableState under its shrunk name. */
public interface W_2 extends runtime.MutableStateRef, P0_2 {
}
