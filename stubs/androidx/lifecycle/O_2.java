package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import app.peng.R;

/**
 * Stand-in: lifecycle's ViewTreeLifecycleOwner and ViewTreeViewModelStoreOwner under their shrunk
 * name: g gets and l sets the lifecycle owner, h gets the view-model store owner; each is a view
 * tag, looked up from the view through its parents.
 */
public final class O_2 {
    private O_2() {
    }

    public static Object g(View view) {
        return find(view, R.id.view_tree_lifecycle_owner);
    }

    public static void l(View view, Object owner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    public static Object h(View view) {
        return find(view, R.id.view_tree_view_model_store_owner);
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
