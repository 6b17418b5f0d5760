package pathdata;

/**
 * Represents a relative move segment starting at the current point to {@link #dx}, {@link #dy} relative to the
 * current point.
 *
 * @param dx The relative x coordinate of the ending point of this move segment.
 *
 * @param dy The relative y coordinate of the ending point of this move segment.
 */
public final class RelativeMoveTo extends PathSegment {
    public final float dx, dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3, false, false);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeMoveTo)) {
            return false;
        }
        // Uses Float.equals rather than ==, so NaN equals NaN and -0.0f is not equal to 0.0f. This
        // matches the bit-based hashCode below.
        if (!Float.valueOf(dx).equals(Float.valueOf(((RelativeMoveTo) obj).dx))) {
            return false;
        }
        if (!Float.valueOf(dy).equals(Float.valueOf(((RelativeMoveTo) obj).dy))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes hash(dx) * 31 + hash(dy), wrapping on overflow. Swapping dx and dy usually
        // changes the hash, so (1, 2) and (2, 1) land apart.
        int hash = (Float.valueOf(dx).hashCode() * 31);
        hash += Float.valueOf(dy).hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeMoveTo(");
        sb.append("dx=");
        sb.append(dx);
        sb.append(", ");
        sb.append("dy=");
        sb.append(dy);
        sb.append(')');
        return sb.toString();
    }
}
