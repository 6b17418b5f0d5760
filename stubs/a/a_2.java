package a;

/**
 * Bridge: Kotlin's Result helpers under their shrunk name; {@code N} is throwOnFailure. The
 * shrinker merged ViewTreeSavedStateRegistryOwner.get here: {@code y}.
 */
public final class a_2 {
    public static void N(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object y(android.view.View view) {
        return androidx.lifecycle.O_2.find(view, app.peng.R.id.view_tree_saved_state_registry_owner);
    }
}
