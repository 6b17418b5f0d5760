package w0;

/** Stand-in: Compose's RequestDisallowInterceptTouchEvent target under its shrunk name; c is the flag it was last told. */
public final class t_2 {
    public boolean c;
}
