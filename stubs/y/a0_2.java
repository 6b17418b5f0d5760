package y;

/** Stand-in: Compose's PaddingValues under its shrunk name (dp on each side). */
public class a0_2 {
    public static final a0_2 ZERO = new a0_2(0, 0, 0, 0);

    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public a0_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
