package canvas;

/** Stand-in: the lists' key-by-index lambda class {@link k0.n_2} under another name. */
public final class KeyProvider extends k0.n_2 {
    public KeyProvider(v5.c_2 key, int kind, java.util.List items) {
        super(key, kind, items);
    }
}
