package D0;

/** Stand-in: Compose's ClipboardManager under its shrunk name; a is setText. */
public interface h_2 {
    void a(L0.f_2 text);
}
