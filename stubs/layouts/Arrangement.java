package layouts;

/** Stand-in: a Compose Arrangement type under another name (y.k_2 is the one arrangement). */
public interface Arrangement extends y.b_2, y.d_2 {
}
