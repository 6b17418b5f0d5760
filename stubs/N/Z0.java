package N;

/** Stand-in: Material3's TextFieldDefaults under its shrunk name: c gives the default colours (all unspecified here). */
public final class Z0 {
    public static final Z0 a = new Z0();

    private Z0() {
    }

    public static Q1_2 c(V_2 colorScheme, runtime.Composer composer) {
        return new Q1_2(k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g, k0.u_2.g);
    }
}
