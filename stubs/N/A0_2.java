package N;

/** Stand-in: Material3's Icon(imageVector) under its shrunk name (a); material.ActionIconButton shows it. */
public final class A0_2 {
    private A0_2() {
    }

    public static void a(Object icon, String contentDescription, d0.q_2 modifier, long tint, runtime.Composer composer,
            int changed, int mask) {
        material.ActionIconButton.render(icon, contentDescription, modifier, tint, composer, changed, mask);
    }
}
