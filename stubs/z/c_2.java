package z;

/** Stand-in: Compose's LazyItemScope under its shrunk name, the receiver of a row's content. */
public final class c_2 {
    public static final c_2 INSTANCE = new c_2();

    private c_2() {
    }
}
