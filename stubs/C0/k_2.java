package C0;

/** Stand-in: ComposeUiNode.Companion's instance under its shrunk name. */
public final class k_2 {
    public static final Object i = new k_2();

    private k_2() {
    }
}
