package d;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Stand-in: androidx.activity's SystemBarStyle.Companion under its shrunk name; c is auto's dark-mode test. */
public final class E_2 {
    public static final v5.c_2<Resources, Boolean> c = resources ->
            (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

    private E_2() {
    }
}
