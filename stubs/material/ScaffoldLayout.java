package material;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Stand-in: Material3's Scaffold under another name: top bar, content (given its padding), bottom bar, snackbar host, FAB. */
public final class ScaffoldLayout {
    private ScaffoldLayout() {
    }

    public static void scaffold(d0.q_2 modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 fab,
            int fabPosition, long containerColor, long contentColor, Object contentWindowInsets, Function3 content,
            runtime.Composer composer, int changed, int mask) {
        C0.G_2.start(composer, null, modifier);
        slot(topBar, composer, 1);
        composer.startReplaceGroup(2);
        // Content always gets zero padding here, whereas Material3's Scaffold passes the space its
        // bars and insets take.
        content.invoke(y.a0_2.ZERO, composer, 0);
        composer.end(false);
        slot(bottomBar, composer, 3);
        slot(snackbarHost, composer, 4);
        slot(fab, composer, 5);
        composer.end(true);
    }

    private static void slot(Function2 part, runtime.Composer composer, int key) {
        composer.startReplaceGroup(part == null ? -key : key);
        if (part != null) {
            part.invoke(composer, 0);
        }
        composer.end(false);
    }
}
