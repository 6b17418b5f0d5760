package d0;

/** Stand-in: Compose's Alignment.Vertical under its shrunk name. */
public interface h_2 {
}
