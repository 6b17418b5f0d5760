package androidx.activity;

import android.view.Window;
import android.view.WindowManager;

/** Stand-in: androidx.activity's EdgeToEdge for API 28: content goes into short-edge cutouts. */
public class EdgeToEdgeApi28 extends EdgeToEdgeApi26 {
    @Override
    public void adjustLayoutInDisplayCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
