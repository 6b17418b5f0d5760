package e;

import android.view.ViewGroup;

/** Stand-in: activity-compose's DefaultActivityContentLayoutParams under its shrunk name. */
public final class c_2 {
    public static final ViewGroup.LayoutParams a = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private c_2() {
    }
}
