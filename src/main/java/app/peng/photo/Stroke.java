/*
 * Holds one drawn line: an ordered list of points and a color int passed to Paint.setColor.
 * Equality and hash cover both fields.
 */
package app.peng.photo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Stroke {
    /**
     * Pairs of Numbers in the same fractional units as PhotoEdit.cropRect; PhotoEditRenderer maps
     * them into the cropped bitmap.
     */
    public final List points;
    public final int color;

    public Stroke(int color, List points) {
        this.points = points;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Stroke)) {
            return false;
        }
        Stroke other = (Stroke) obj;
        if (Intrinsics.areEqual(points, other.points) && color == other.color) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(color) + (points.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Stroke(points=" + points + ", color=" + color + ')';
    }
}
