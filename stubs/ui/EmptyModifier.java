package ui;

/** Stand-in: the empty Modifier (Modifier.Companion) under another name. */
public final class EmptyModifier extends d0.n_2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }
}
