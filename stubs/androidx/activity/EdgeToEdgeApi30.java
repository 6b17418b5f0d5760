package androidx.activity;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Stand-in: androidx.activity's EdgeToEdge for API 30: the window stops fitting the system bars. */
public class EdgeToEdgeApi30 extends EdgeToEdgeApi29 {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        // Bar icons keep their look here, whereas androidx's setUp also switches them light or
        // dark.
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarDark, navigationBarDark);
        window.setDecorFitsSystemWindows(false);
    }

    @Override
    public void adjustLayoutInDisplayCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
