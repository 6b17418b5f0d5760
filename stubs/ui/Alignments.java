/*
 * Only holds seven static constants and cannot be instantiated from outside.
 */
package ui;

/** Stand-in: Compose's Alignment constants under another name (d0.b_2). */
public final class Alignments {
    public static final d0.b_2 topStart = d0.b_2.a;
    public static final d0.b_2 topEnd = d0.b_2.c;
    public static final d0.b_2 center = d0.b_2.e;
    public static final d0.b_2 bottomCenter = d0.b_2.h;
    public static final d0.b_2 centerVertically = d0.b_2.l;
    public static final d0.b_2 start = d0.b_2.n;
    public static final d0.b_2 centerHorizontally = d0.b_2.p;

    private Alignments() {
    }
}
