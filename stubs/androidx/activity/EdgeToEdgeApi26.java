package androidx.activity;

import android.view.View;
import android.view.Window;

/**
 * Stand-in: androidx.activity's EdgeToEdge for API 26 (EdgeToEdgeApi28, EdgeToEdgeApi29 and
 * EdgeToEdgeApi30 for 28, 29 and 30 extend it): setUp lays the window out behind the system bars and
 * colours them with their scrims; adjustLayoutInDisplayCutoutMode sets the display-cutout mode where
 * the API has one.
 */
public class EdgeToEdgeApi26 {
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        view.setSystemUiVisibility(view.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        window.setStatusBarColor(statusBarStyle.getScrim(statusBarDark));
        window.setNavigationBarColor(navigationBarStyle.getScrim(navigationBarDark));
    }

    public void adjustLayoutInDisplayCutoutMode(Window window) {
    }
}
