package y;

/** Stand-in: Compose's Arrangement.Vertical under its shrunk name. */
public interface d_2 {
}
