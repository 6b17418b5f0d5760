package androidx.lifecycle;

import android.view.View;

import app.peng.R;

/** Stand-in: lifecycle's ViewTreeViewModelStoreOwner: get gets the view-model store owner, a view tag. */
public final class ViewTreeViewModelStoreOwner {
    private ViewTreeViewModelStoreOwner() {
    }

    public static Object get(View view) {
        return ViewTreeLifecycleOwner.find(view, R.id.view_tree_view_model_store_owner);
    }
}
