package d;

import android.view.View;
import android.view.Window;

/**
 * Stand-in: androidx.activity's EdgeToEdge for API 26 under its shrunk name (q_2, r_2 and s_2 for
 * 28, 29 and 30 extend it): b lays the window out behind the system bars and colours them with
 * their scrims; a sets the display-cutout mode where the API has one.
 */
public class p_2 {
    public void b(androidx.activity.SystemBarStyle statusBarStyle, androidx.activity.SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        view.setSystemUiVisibility(view.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        window.setStatusBarColor(statusBarStyle.getScrim(statusBarDark));
        window.setNavigationBarColor(navigationBarStyle.getScrim(navigationBarDark));
    }

    public void a(Window window) {
    }
}
