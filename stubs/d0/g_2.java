package d0;

/** Stand-in: Compose's Alignment.Horizontal under its shrunk name. */
public interface g_2 {
}
