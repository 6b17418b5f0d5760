package layout;

/** Stand-in: Compose's Arrangement under another name (y.k_2); a = Start. */
public interface Arrangement extends y.b_2, y.d_2 {
    y.k_2 a = y.k_2.a;
}
