package ui;

/** Stand-in: Compose's Alignment constants under another name (d0.b_2). */
public interface Alignment extends BoxAlignment {
    d0.b_2 a = d0.b_2.a;
    d0.b_2 l = d0.b_2.l;
}
