/*
 * A PageZoomCallback writes the zoom flag only when its index matches the pager built with 1:
 * index 0 leaves the flag false, and index 1 sets it true.
 */
package app.attach.ui;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageZoomCallbackTest {

    @Test
    public void onlyTheShownPageSetsTheZoomFlag() {
        B.e_2 pager = new B.e_2(1);
        SnapshotMutableStateImpl zoomed = new SnapshotMutableStateImpl(false, R.P_2.f);
        new PageZoomCallback(0, pager, zoomed).a(true);
        assertEquals(false, zoomed.getValue());
        new PageZoomCallback(1, pager, zoomed).a(true);
        assertEquals(true, zoomed.getValue());
    }
}
