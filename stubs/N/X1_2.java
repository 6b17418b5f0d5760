package N;

import L0.I_2;

/** Stand-in: Material3's Typography under its shrunk name: h titleMedium, j bodyLarge, k bodyMedium, l bodySmall, o labelSmall. */
public final class X1_2 {
    /** Material3's default type scale. */
    public static final X1_2 DEFAULT = new X1_2();

    public final I_2 h = new I_2("titleMedium", 16);
    public final I_2 j = new I_2("bodyLarge", 16);
    public final I_2 k = new I_2("bodyMedium", 14);
    public final I_2 l = new I_2("bodySmall", 12);
    public final I_2 o = new I_2("labelSmall", 11);
}
