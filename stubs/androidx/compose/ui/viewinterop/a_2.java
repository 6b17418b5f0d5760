package androidx.compose.ui.viewinterop;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in: Compose's AndroidView under its shrunk name (a): the view is made once by factory with
 * LocalContext and kept as the node's value; update runs on each composition.
 */
public final class a_2 {
    private a_2() {
    }

    public static void a(Function1 factory, d0.q_2 modifier, Function1 update, runtime.Composer composer, int changed) {
        C0.G_2 node = C0.G_2.start(composer, "AndroidView", modifier);
        Object view = composer.rememberedValue();
        if (view == runtime.ComposerConstants.EMPTY) {
            view = factory.invoke(composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b));
            composer.updateRememberedValue(view);
        }
        node.value = view;
        if (update != null) {
            update.invoke(view);
        }
        composer.end(true);
    }
}
