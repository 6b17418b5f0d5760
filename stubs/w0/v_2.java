package w0;

/** Stand-in: the holder of the pointer-input default a (read, unused) and of pointerInput(key, block) (a). */
public final class v_2 {
    public static final h_2 a = new h_2();

    public static d0.q_2 a(d0.q_2 modifier, Object key, kotlin.jvm.functions.Function2 block) {
        return modifier.e(new androidx.compose.ui.input.pointer.SuspendPointerInputElement(key, null, null, block, 0));
    }

    private v_2() {
    }
}
