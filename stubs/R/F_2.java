package R;

/** Stand-in: Compose's DisposableEffectScope under its shrunk name, the receiver of an effect. */
public final class F_2 {
    public static final F_2 INSTANCE = new F_2();

    private F_2() {
    }
}
