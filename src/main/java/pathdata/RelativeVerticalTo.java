package pathdata;

/**
 * Represents a relative vertical line segment starting at the current point to {@link #dy} relative to the current point.
 *
 * @param dy The relative y coordinate of the ending point of this line segment.
 */
public final class RelativeVerticalTo extends PathSegment {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3, false, false);
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeVerticalTo)) {
            return false;
        }
        // Float.equals compares bits, so NaN equals NaN and -0.0f differs from 0.0f.
        if (!Float.valueOf(dy).equals(Float.valueOf(((RelativeVerticalTo) obj).dy))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the float's raw bits: 1.0f gives 1065353216, 0.0f gives 0, and -0.0f gives
        // Integer.MIN_VALUE.
        return Float.valueOf(dy).hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeVerticalTo(");
        sb.append("dy=");
        sb.append(dy);
        sb.append(')');
        return sb.toString();
    }
}
