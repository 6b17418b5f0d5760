package N;

import L0.I_2;

/**
 * Stand-in: Material3's Typography under its shrunk name: h titleMedium, i titleSmall, j bodyLarge,
 * k bodyMedium, l bodySmall, o labelSmall (material.TextStyles names some of them otherwise).
 */
public final class X1_2 extends material.TextStyles {
    /** Material3's default type scale. */
    public static final X1_2 DEFAULT = new X1_2(new I_2("headlineSmall", 24), new I_2("titleMedium", 16), new I_2("titleSmall", 14),
            new I_2("bodyLarge", 16), new I_2("bodyMedium", 14), new I_2("bodySmall", 12), new I_2("labelSmall", 11));

    public final I_2 h;
    public final I_2 i;
    public final I_2 j;
    public final I_2 k;
    public final I_2 l;
    public final I_2 o;

    public X1_2(I_2 headlineSmall, I_2 titleMedium, I_2 titleSmall, I_2 bodyLarge, I_2 bodyMedium, I_2 bodySmall, I_2 labelSmall) {
        super(headlineSmall, bodyLarge, titleSmall, bodySmall);
        h = titleMedium;
        i = titleSmall;
        j = bodyLarge;
        k = bodyMedium;
        l = bodySmall;
        o = labelSmall;
    }
}
