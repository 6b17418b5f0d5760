package N;

import androidx.compose.ui.ModifierElement;

import kotlin.jvm.functions.Function2;

/** Stand-in: Material3's Surface under its shrunk name: a node with a background holding its content. */
public final class P1_2 {
    private P1_2() {
    }

    public static void a(d0.q_2 modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Function2 content, runtime.Composer composer, int changed, int mask) {
        d0.q_2 base = modifier == null ? d0.n_2.a : modifier;
        C0.G_2.start(composer, null, base.e(new ModifierElement("background", color, shape)));
        content.invoke(composer, 0);
        composer.end(true);
    }
}
