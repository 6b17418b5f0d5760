package q0;

/** Stand-in: the vector path node Close under its shrunk name; c is the node. */
public final class j extends pathdata.PathSegment {
    public static final j c = new j();

    private j() {
        super(3, false, false);
    }
}
