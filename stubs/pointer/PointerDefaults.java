package pointer;

/** Stand-in: the default pass of pointer input, PointerEventPass.Main. */
public final class PointerDefaults {
    public static final PointerPass pass = androidx.compose.ui.input.pointer.PointerEventPass.Main;

    private PointerDefaults() {
    }
}
