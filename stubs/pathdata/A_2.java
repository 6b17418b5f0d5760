package pathdata;

/** Stand-in: the vector path node VerticalTo under its shrunk name. */
public final class A_2 extends PathSegment {
    public final float y;

    public A_2(float y) {
        super(3, false, false);
        this.y = y;
    }
}
