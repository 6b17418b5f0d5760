package ui;

/** Stand-in: Compose's Modifier under another name. */
public interface Modifier extends d0.q_2 {
    d0.n_2 Companion = d0.n_2.a;
}
