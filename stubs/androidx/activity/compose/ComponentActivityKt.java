package androidx.activity.compose;

import android.view.ViewGroup;

/** Stand-in: activity-compose's ComponentActivity.kt file class, for setContent's DefaultActivityContentLayoutParams. */
public final class ComponentActivityKt {
    public static final ViewGroup.LayoutParams DefaultActivityContentLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ComponentActivityKt() {
    }
}
