/*
 * Checks two pointer helpers from UiHelpersKt. The first is a least-squares polynomial solver that
 * writes up to three coefficients, constant first, into an output array. The second is
 * trackPointerChange, which feeds PointerInputChange positions into a VelocityTracker. The tracker
 * test builds events with change() and reads each axis's stored samples with samples(), comparing
 * them after a press, a move, a quick release and a late release.
 */
package app.compose.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.HistoricalChange;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.util.DataPointAtTime;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class UiHelpersTest {

    @Test
    public void leastSquaresFindsAKnownParabola() {
        // y = 20 + 2x + 0.05x^2
        float[] out = new float[3];
        // Three points fix the parabola exactly; at x = -10 the curve gives 20 − 20 + 5 = 5, which
        // matches the second y. The third argument is the number of points read from the arrays.
        UiHelpersKt.solveLeastSquares(new float[] {-20f, -10f, 0f}, new float[] {0f, 5f, 20f}, 3, out);
        assertArrayEquals(new float[] {20f, 2f, 0.05f}, out, 1e-3f);
        // five points on y = 1 - 2x + 3x^2
        float[] x = {-2f, -1f, 0f, 1f, 2f};
        float[] y = new float[5];
        for (int i = 0; i < 5; i++) {
            y[i] = 1f - 2f * x[i] + 3f * x[i] * x[i];
        }
        UiHelpersKt.solveLeastSquares(x, y, 5, out);
        assertArrayEquals(new float[] {1f, -2f, 3f}, out, 1e-3f);
    }

    @Test
    public void leastSquaresFitsALineToTwoPointsAndNeedsOne() {
        // The array is prefilled with 9 so the check shows that a two-point line fit writes only
        // the first two coefficients and leaves the third untouched.
        float[] out = {9f, 9f, 9f};
        UiHelpersKt.solveLeastSquares(new float[] {0f, 1f}, new float[] {0f, 2f}, 2, out);
        assertArrayEquals(new float[] {0f, 2f, 9f}, out, 1e-4f);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> UiHelpersKt.solveLeastSquares(new float[0], new float[0], 0, out));
        assertEquals("At least one point must be provided", e.getMessage());
        // points that all share one x fit no line or parabola
        assertThrows(IllegalArgumentException.class,
                () -> UiHelpersKt.solveLeastSquares(new float[] {3f, 3f, 3f}, new float[] {1f, 2f, 4f}, 3, out));
    }

    /**
     * Builds an event for pointer 1 whose y is twice its x, with the previous time 10 ms earlier
     * and the previous position at zero. The pressed and wasPressed flags choose between a press,
     * a move and a release.
     */
    private static PointerInputChange change(long time, float x, boolean pressed, boolean wasPressed, List<HistoricalChange> history) {
        return new PointerInputChange(1L, time, new Offset(x, 2 * x), pressed, time - 10, Offset.Companion.getZero(), wasPressed,
                false, history);
    }

    /**
     * Collects the data points held by a 1D tracker, skipping the null slots of its sample buffer.
     */
    private static List<Float> samples(VelocityTracker1D tracker) {
        List<Float> out = new ArrayList<>();
        for (DataPointAtTime point : tracker.getSamples()) {
            if (point != null) {
                out.add(point.getDataPoint());
            }
        }
        return out;
    }

    @Test
    public void aDragFeedsTheTrackerAndAPauseBeforeReleaseClearsIt() {
        VelocityTracker tracker = new VelocityTracker();
        // A stale sample at time 1 lets the test show that the next press clears earlier samples.
        tracker.getXVelocityTracker().addSample(99f, 1L);
        UiHelpersKt.trackPointerChange(tracker, change(100, 0f, true, false, new ArrayList<>()));
        // a press drops the earlier samples and starts with its own position
        assertEquals(List.of(0f), samples(tracker.getXVelocityTracker()));
        List<HistoricalChange> history = List.of(new HistoricalChange(105, new Offset(5f, 10f)));
        // The historical point at 105 is added before the current position at 110, so each axis
        // gains two samples in time order, with the y values twice the x values.
        UiHelpersKt.trackPointerChange(tracker, change(110, 10f, true, true, history));
        assertEquals(List.of(0f, 5f, 10f), samples(tracker.getXVelocityTracker()));
        assertEquals(List.of(0f, 10f, 20f), samples(tracker.getYVelocityTracker()));
        assertEquals(110L, tracker.getLastMoveEventTimeStamp());

        // a release soon after the last move keeps the samples for a fling, and adds none
        UiHelpersKt.trackPointerChange(tracker, change(130, 30f, false, true, new ArrayList<>()));
        // The release at 130 comes 20 ms after the move at 110, so the three samples stay.
        assertEquals(List.of(0f, 5f, 10f), samples(tracker.getXVelocityTracker()));

        // a release more than 40 ms after the last move drops them all
        UiHelpersKt.trackPointerChange(tracker, change(200, 0f, true, false, new ArrayList<>()));
        UiHelpersKt.trackPointerChange(tracker, change(210, 4f, true, true, new ArrayList<>()));
        UiHelpersKt.trackPointerChange(tracker, change(260, 4f, false, true, new ArrayList<>()));
        // The release at 260 comes 50 ms after the move at 210, so the samples are cleared, and
        // the release time becomes the last move timestamp.
        assertEquals(List.of(), samples(tracker.getXVelocityTracker()));
        assertEquals(260L, tracker.getLastMoveEventTimeStamp());
    }
}
