package y;

/** Stand-in: Compose's PaddingValues implementation under its shrunk name (start, top, end, bottom). */
public final class b0_2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public b0_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
