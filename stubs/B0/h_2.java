package B0;

/** Stand-in: Compose's inspector-info lambda type under its shrunk name (read, unused). */
public final class h_2 {
}
