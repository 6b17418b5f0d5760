package q0;

/** Stand-in: the vector path node CurveTo under its shrunk name. */
public final class k_2 extends pathdata.PathSegment {
    public final float x1, y1, x2, y2, x3, y3;

    public k_2(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2, true, false);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }
}
