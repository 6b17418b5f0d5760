package pathdata;

/**
 * Stand-in for the vector graphics path node base: a segment knows whether it is a cubic curve
 * and whether it is a quadratic one. The first constructor argument is the shrinker's
 * default-arguments mask: bit 0 set leaves isCurve false, bit 1 set leaves isQuad false.
 */
public abstract class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;

    protected PathSegment(int defaultsMask, boolean isCurve, boolean isQuad) {
        this.isCurve = (defaultsMask & 1) == 0 && isCurve;
        this.isQuad = (defaultsMask & 2) == 0 && isQuad;
    }
}
