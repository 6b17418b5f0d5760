package androidx.lifecycle;

import android.view.View;

import app.peng.R;

/**
 * Stand-in: lifecycle's ViewTreeLifecycleOwner: get gets and set sets the lifecycle owner, a view
 * tag, looked up from the view through its parents (as ViewTreeViewModelStoreOwner and
 * ViewTreeSavedStateRegistryOwner look up theirs).
 */
public final class ViewTreeLifecycleOwner {
    private ViewTreeLifecycleOwner() {
    }

    public static Object get(View view) {
        return find(view, R.id.view_tree_lifecycle_owner);
    }

    public static void set(View view, Object owner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    /** The tag key's value on view or the nearest parent view that has one, or null. */
    public static Object find(View view, int key) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(key);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }
}
