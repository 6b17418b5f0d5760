package N;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Stand-in: Material3's FloatingActionButton under its shrunk name: a button node holding its icon. */
public final class v0_2 {
    private v0_2() {
    }

    public static void b(Function0 onClick, d0.q_2 modifier, Object shape, long containerColor, long contentColor, Object elevation,
            Object interactionSource, Function2 content, runtime.Composer composer, int changed, int mask) {
        C0.G_2 node = C0.G_2.start(composer, "FAB", modifier);
        node.onClick = onClick;
        content.invoke(composer, 0);
        composer.end(true);
    }
}
