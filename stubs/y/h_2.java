package y;

/** Stand-in: Compose's Arrangement.HorizontalOrVertical under its shrunk name (spacedBy gives one). */
public interface h_2 extends b_2, d_2 {
}
