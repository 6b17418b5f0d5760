package ui;

/** Stand-in: a Compose alignment type under another name (d0.b_2 is the one alignment). */
public interface BoxAlignment extends d0.g_2, d0.h_2 {
}
