/*
 * Checks that the relative path segment classes behave as values: equality and hashCode use the
 * raw float bits of their fields, toString prints Name(field=value), and the isCurve and isQuad
 * flags are fixed by the segment type.
 */
package pathdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PathSegmentTest {

    @Test
    public void segmentsAreValuesByFloatBits() {
        RelativeLineTo line = new RelativeLineTo(0f, 1f);
        assertEquals(new RelativeLineTo(0f, 1f), line);
        // 1065353216 is Float.floatToIntBits(1f), the bits of dy; dx is 0f.
        assertEquals(1065353216, line.hashCode());
        assertEquals("RelativeLineTo(dx=0.0, dy=1.0)", line.toString());
        // bit comparison: -0 differs from 0, NaN equals NaN
        assertNotEquals(new RelativeLineTo(-0f, 1f), line);
        assertEquals(new RelativeVerticalTo(Float.NaN), new RelativeVerticalTo(Float.NaN));
        // The same fields in a different segment type are not equal.
        assertNotEquals(new RelativeMoveTo(0f, 1f), line);
        RelativeReflectiveCurveTo curve = new RelativeReflectiveCurveTo(1f, 2f, 3f, 4f);
        assertEquals(new RelativeReflectiveCurveTo(1f, 2f, 3f, 4f).hashCode(), curve.hashCode());
        // Fields are compared in order, so swapping the last two breaks equality.
        assertNotEquals(new RelativeReflectiveCurveTo(1f, 2f, 4f, 3f), curve);
        assertEquals(new RelativeQuadTo(1f, 2f, 3f, 4f), new RelativeQuadTo(1f, 2f, 3f, 4f));
        // Floats print as Float.toString gives them, so -2f shows as -2.0.
        assertEquals("RelativeReflectiveQuadTo(dx=1.5, dy=-2.0)", new RelativeReflectiveQuadTo(1.5f, -2f).toString());
    }

    @Test
    public void kindFlagsFollowTheSegmentType() {
        // Line, move and vertical segments set neither flag.
        PathSegment[] straight = {new RelativeLineTo(1f, 1f), new RelativeMoveTo(1f, 1f), new RelativeVerticalTo(1f)};
        for (PathSegment segment : straight) {
            assertFalse(segment.isCurve);
            assertFalse(segment.isQuad);
        }
        // Quad segments, reflective or plain, set only isQuad.
        PathSegment[] quads = {new RelativeQuadTo(1f, 1f, 2f, 2f), new RelativeReflectiveQuadTo(1f, 1f)};
        for (PathSegment segment : quads) {
            assertFalse(segment.isCurve);
            assertTrue(segment.isQuad);
        }
        // The reflective cubic sets only isCurve.
        PathSegment curve = new RelativeReflectiveCurveTo(1f, 1f, 2f, 2f);
        assertTrue(curve.isCurve);
        assertFalse(curve.isQuad);
    }
}
