package a;

/**
 * Bridge: ViewTreeSavedStateRegistryOwner.get, merged here by the shrinker: {@code y}.
 */
public final class a_2 {
    public static Object y(android.view.View view) {
        return androidx.lifecycle.O_2.find(view, app.peng.R.id.view_tree_saved_state_registry_owner);
    }
}
