package P;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in: Material3's PullToRefreshBox under its shrunk name: a box whose onRefresh a pull (the
 * driver's click on "Refresh") runs; value is whether it is refreshing.
 */
public final class i_2 {
    private i_2() {
    }

    public static void a(boolean isRefreshing, Function0 onRefresh, d0.q_2 modifier, Object state, Object contentAlignment,
            Object indicator, Function3 content, runtime.Composer composer, int changed) {
        C0.G_2 node = C0.G_2.start(composer, "Refresh", modifier);
        node.value = isRefreshing;
        node.onClick = onRefresh;
        content.invoke(androidx.compose.foundation.layout.BoxScope.INSTANCE, composer, 0);
        composer.end(true);
    }
}
