package N;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Stand-in: Material3's TopAppBar under its shrunk name: title, navigation icon and actions in a bar. */
public final class v_2 {
    private v_2() {
    }

    public static void b(Function2 title, d0.q_2 modifier, Function2 navigationIcon, Function3 actions, float expandedHeight,
            Object windowInsets, Object colors, runtime.Composer composer, int changed, int mask) {
        // Material3's TopAppBar sizes and colours the bar from expandedHeight, windowInsets and
        // colors; this stub ignores them.
        C0.G_2.start(composer, "TopBar", modifier);
        composer.startReplaceGroup(navigationIcon == null ? 0 : 1);
        if (navigationIcon != null) {
            navigationIcon.invoke(composer, 0);
        }
        composer.end(false);
        title.invoke(composer, 0);
        if (actions != null) {
            actions.invoke(y.h0_2.scope(), composer, 0);
        }
        composer.end(true);
    }
}
