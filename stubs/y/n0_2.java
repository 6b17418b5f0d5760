package y;

/** Stand-in: Compose's WindowInsets under its shrunk name: a(density) is the top inset in px, b(density) the bottom. */
public interface n0_2 {
    int a(X0.b_2 density);

    int b(X0.b_2 density);
}
