package D5;

import androidx.navigation.NavGraphBuilder;

import R2.D_2;
import R2.k_2;

/**
 * Stand-in: navigation-compose's NavHost under its shrunk name. It builds the graph from the
 * builder, hands it to the controller, and composes the top entry's destination. No transitions.
 */
public final class l_2 {
    private l_2() {
    }

    public static void e(D_2 nav, String startDestination, d0.q_2 modifier, Object contentAlignment, String route,
            Object enter, Object exit, Object popEnter, Object popExit, v5.c_2 builder, runtime.Composer composer,
            int changed, int mask) {
        composer.startReplaceGroup(-1612735592);
        boolean graphChanged = composer.changed(startDestination) | composer.changedInstance(builder);
        if (graphChanged) {
            NavGraphBuilder graph = new NavGraphBuilder(startDestination);
            builder.a(graph);
            nav.setGraph(graph);
        }
        backHandler(nav, composer);
        k_2 entry = nav.currentEntry();
        if (entry != null) {
            // One group an entry: a new entry composes from scratch, and the one it replaces is forgotten.
            composer.startReplaceGroup(System.identityHashCode(entry));
            entry.destination.getContent().o(r.g_2.INSTANCE, entry, composer, 0);
            composer.end(false);
        }
        composer.end(false);
    }

    /** Dialog(onDismissRequest, properties, content), merged into this class by the shrinker: a dialog node that back dismisses. */
    public static void a(kotlin.jvm.functions.Function0 onDismissRequest, b1.r_2 properties, kotlin.jvm.functions.Function2 content,
            runtime.Composer composer, int changed) {
        C0.G_2 node = C0.G_2.start(composer, "Dialog", null);
        node.onDismiss = onDismissRequest;
        content.invoke(composer, 0);
        composer.end(true);
    }

    /** While remembered, system back pops the controller's stack when there is an entry below the top. */
    private static void backHandler(D_2 nav, runtime.Composer composer) {
        Object context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        while (!(context instanceof androidx.activity.ComponentActivity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof androidx.activity.ComponentActivity)) {
            return;
        }
        androidx.activity.ComponentActivity activity = (androidx.activity.ComponentActivity) context;
        boolean changed = composer.changedInstance(nav);
        if (composer.rememberedValue() != runtime.ComposerConstants.EMPTY && !changed) {
            return;
        }
        kotlin.jvm.functions.Function0<Boolean> onBack = () -> {
            if (nav.backStackRoutes().size() < 2) {
                return false;
            }
            nav.m();
            return true;
        };
        composer.updateRememberedValue(new runtime.Composer.RememberObserver() {
            @Override
            public void onRemembered() {
                activity.addBackCallback(onBack);
            }

            @Override
            public void onForgotten() {
                activity.removeBackCallback(onBack);
            }
        });
    }
}
