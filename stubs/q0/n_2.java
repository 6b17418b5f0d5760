package q0;

/** Stand-in: the vector path node MoveTo under its shrunk name. */
public final class n_2 extends pathdata.PathSegment {
    public final float x;
    public final float y;

    public n_2(float x, float y) {
        super(3, false, false);
        this.x = x;
        this.y = y;
    }
}
