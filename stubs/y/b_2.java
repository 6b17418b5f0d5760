package y;

/** Stand-in: Compose's Arrangement.Horizontal under its shrunk name; its static e is WindowInsetsHolder.current(). */
public interface b_2 {
    static o0_2 e(runtime.Composer composer) {
        return o0_2.INSTANCE;
    }
}
