package pathdata;

/**
 * Represents a relative reflective quadratic segment starting at the current point to {@link #dx}, {@link #dy}
 * relative to the current point.
 *
 * @param dx The relative x coordinate of the ending point of this reflective quadratic segment.
 *
 * @param dy The relative y coordinate of the ending point of this reflective quadratic segment.
 */
public final class RelativeReflectiveQuadTo extends PathSegment {
    public final float dx, dy;

    public RelativeReflectiveQuadTo(float dx, float dy) {
        super(1, false, true);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeReflectiveQuadTo)) {
            return false;
        }
        // Float.equals treats NaN as equal to NaN and 0.0f as different from -0.0f. Keep this if
        // hashCode keeps hashing the float bits.
        if (!Float.valueOf(dx).equals(Float.valueOf(((RelativeReflectiveQuadTo) obj).dx))) {
            return false;
        }
        if (!Float.valueOf(dy).equals(Float.valueOf(((RelativeReflectiveQuadTo) obj).dy))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes hash(dx) * 31 + hash(dy), wrapping on overflow. For example, dx = 0.0f and dy =
        // -0.0f give Integer.MIN_VALUE.
        int hash = (Float.valueOf(dx).hashCode() * 31);
        hash += Float.valueOf(dy).hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeReflectiveQuadTo(");
        sb.append("dx=");
        sb.append(dx);
        sb.append(", ");
        sb.append("dy=");
        sb.append(dy);
        sb.append(')');
        return sb.toString();
    }
}
