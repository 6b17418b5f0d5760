package androidx.savedstate;

/**
 * Stand-in: savedstate's ViewTreeSavedStateRegistryOwner: get gets the saved-state registry owner, a view tag.
 */
public final class ViewTreeSavedStateRegistryOwner {
    public static Object get(android.view.View view) {
        return androidx.lifecycle.ViewTreeLifecycleOwner.find(view, app.peng.R.id.view_tree_saved_state_registry_owner);
    }
}
