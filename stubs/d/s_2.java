package d;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Stand-in: androidx.activity's EdgeToEdge for API 30 under its shrunk name: the window stops fitting the system bars. */
public class s_2 extends r_2 {
    @Override
    public void b(androidx.activity.SystemBarStyle statusBarStyle, androidx.activity.SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        super.b(statusBarStyle, navigationBarStyle, window, view, statusBarDark, navigationBarDark);
        window.setDecorFitsSystemWindows(false);
    }

    @Override
    public void a(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
