package pathdata;

/**
 * Represents a relative line segment starting at the current point to {@link #dx}, {@link #dy} relative to the current point.
 *
 * @param dx The relative x coordinate of the ending point of this line segment.
 *
 * @param dy The relative y coordinate of the ending point of this line segment.
 */
public final class RelativeLineTo extends PathSegment {
    public final float dx, dy;

    public RelativeLineTo(float dx, float dy) {
        super(3, false, false);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeLineTo)) {
            return false;
        }
        // Float.equals compares bit patterns, so NaN matches NaN and 0.0f differs from -0.0f, the
        // reverse of ==. hashCode uses the same bits, so the two stay consistent.
        if (!Float.valueOf(dx).equals(Float.valueOf(((RelativeLineTo) obj).dx))) {
            return false;
        }
        if (!Float.valueOf(dy).equals(Float.valueOf(((RelativeLineTo) obj).dy))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes hash(dx) * 31 + hash(dy), wrapping on int overflow. For example, dx = 0.0f and
        // dy = 1.0f give 1065353216.
        int hash = (Float.valueOf(dx).hashCode() * 31);
        hash += Float.valueOf(dy).hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeLineTo(");
        sb.append("dx=");
        sb.append(dx);
        sb.append(", ");
        sb.append("dy=");
        sb.append(dy);
        sb.append(')');
        return sb.toString();
    }
}
