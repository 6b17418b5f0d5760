package pathdata;

/**
 * Represents a relative reflective cubic segment starting at the current point to {@link #dx2}, {@link #dy2}
 * relative to the current point, using relative control point {@link #dx1}, {@link #dy1}.
 *
 * @param dx1 The relative x coordinate of the control point.
 *
 * @param dy1 The relative y coordinate of the control point.
 *
 * @param dx2 The relative x coordinate of the ending point of this reflective curve segment.
 *
 * @param dy2 The relative y coordinate of the ending point of this reflective curve segment.
 */
public final class RelativeReflectiveCurveTo extends PathSegment {
    public final float dx1, dy1, dx2, dy2;

    public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        super(2, true, false);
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
        if (!(obj instanceof RelativeReflectiveCurveTo)) {
            return false;
        }
        // Float.equals, not ==, so NaN coordinates compare equal and a sign-only difference in
        // zero makes segments unequal. This keeps equals in line with hashCode.
        if (!Float.valueOf(dx1).equals(Float.valueOf(((RelativeReflectiveCurveTo) obj).dx1))) {
            return false;
        }
        if (!Float.valueOf(dy1).equals(Float.valueOf(((RelativeReflectiveCurveTo) obj).dy1))) {
            return false;
        }
        if (!Float.valueOf(dx2).equals(Float.valueOf(((RelativeReflectiveCurveTo) obj).dx2))) {
            return false;
        }
        if (!Float.valueOf(dy2).equals(Float.valueOf(((RelativeReflectiveCurveTo) obj).dy2))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order dx1, dy1, dx2, dy2, multiplying by 31 between steps and
        // wrapping on overflow. A 1.0f in dx1 alone is multiplied by 31 three times, while the
        // same value in dy2 alone is not. Moving a value between fields therefore changes the
        // hash.
        int hash = (Float.valueOf(dx1).hashCode() * 31);
        hash = ((hash + Float.valueOf(dy1).hashCode()) * 31);
        hash = ((hash + Float.valueOf(dx2).hashCode()) * 31);
        hash += Float.valueOf(dy2).hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeReflectiveCurveTo(");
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
