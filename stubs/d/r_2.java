package d;

import android.view.View;
import android.view.Window;

/** Stand-in: androidx.activity's EdgeToEdge for API 29 under its shrunk name: the system adds no contrast scrim of its own. */
public class r_2 extends q_2 {
    @Override
    public void b(androidx.activity.SystemBarStyle statusBarStyle, androidx.activity.SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        super.b(statusBarStyle, navigationBarStyle, window, view, statusBarDark, navigationBarDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
