package w0;

/** Stand-in: a pointer-input default the decompiled code reads and does not use (w0.v_2.a). */
public final class h_2 {
}
