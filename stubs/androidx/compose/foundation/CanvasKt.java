package androidx.compose.foundation;

/** Stand-in for Compose's Canvas: a node that keeps its draw block (as value); nothing is drawn. */
public final class CanvasKt {
    private CanvasKt() {
    }

    public static void Canvas(d0.q_2 modifier, kotlin.jvm.functions.Function1 onDraw, runtime.Composer composer, int changed) {
        C0.G_2 node = C0.G_2.start(composer, "Canvas", modifier);
        node.value = onDraw;
        composer.end(true);
    }
}
