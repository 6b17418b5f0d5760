package pathdata;

/**
 * Represents a relative quadratic segment starting at the current point to {@link #dx2}, {@link #dy2} relative to
 * the current point, using relative control point {@link #dx1}, {@link #dy1}.
 *
 * @param dx1 The relative x coordinate of the control point.
 *
 * @param dy1 The relative y coordinate of the control point.
 *
 * @param dx2 The relative x coordinate of the ending point of this quadratic segment.
 *
 * @param dy2 The relative y coordinate of the ending point of this quadratic segment.
 */
public final class RelativeQuadTo extends PathSegment {
    public final float dx1, dy1, dx2, dy2;

    public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        super(1, false, true);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeQuadTo)) {
            return false;
        }
        // Each coordinate goes through Float.equals, so NaN equals NaN and 0.0f differs from
        // -0.0f. A NaN segment still equals itself, and hashCode agrees for every pair it calls
        // equal.
        if (!Float.valueOf(dx1).equals(Float.valueOf(((RelativeQuadTo) obj).dx1))) {
            return false;
        }
        if (!Float.valueOf(dy1).equals(Float.valueOf(((RelativeQuadTo) obj).dy1))) {
            return false;
        }
        if (!Float.valueOf(dx2).equals(Float.valueOf(((RelativeQuadTo) obj).dx2))) {
            return false;
        }
        if (!Float.valueOf(dy2).equals(Float.valueOf(((RelativeQuadTo) obj).dy2))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((h(dx1) * 31 + h(dy1)) * 31 + h(dx2)) * 31 + h(dy2), wrapping on overflow.
        // With all four at 0.0f the hash is 0. Setting only dy2 to -0.0f gives Integer.MIN_VALUE,
        // since its bits are 0x80000000.
        int hash = (Float.valueOf(dx1).hashCode() * 31);
        hash = ((hash + Float.valueOf(dy1).hashCode()) * 31);
        hash = ((hash + Float.valueOf(dx2).hashCode()) * 31);
        hash += Float.valueOf(dy2).hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeQuadTo(");
        sb.append("dx1=");
        sb.append(dx1);
        sb.append(", ");
        sb.append("dy1=");
        sb.append(dy1);
        sb.append(", ");
        sb.append("dx2=");
        sb.append(dx2);
        sb.append(", ");
        sb.append("dy2=");
        sb.append(dy2);
        sb.append(')');
        return sb.toString();
    }
}
