package y;

/** Stand-in: Compose's Arrangement.Horizontal under its shrunk name. */
public interface b_2 {
}
