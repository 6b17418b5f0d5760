package d;

import android.view.Window;
import android.view.WindowManager;

/** Stand-in: androidx.activity's EdgeToEdge for API 28 under its shrunk name: content goes into short-edge cutouts. */
public class q_2 extends p_2 {
    @Override
    public void a(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
