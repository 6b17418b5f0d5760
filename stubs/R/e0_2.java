package R;

/** Stand-in: Compose's MutableState under another shrunk name. */
public interface e0_2 extends W_2 {
}
