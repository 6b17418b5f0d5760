package androidx.compose.ui.viewinterop;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in: Compose's AndroidView under its shrunk name: a node holding the view that factory
 * makes once (in the composition's context); update runs on each pass, onRelease when the node
 * leaves. The view is not attached to a window; the node shows its class.
 */
public final class a_2 {
    private a_2() {
    }

    public static void a(Function1 factory, d0.q_2 modifier, Function1 update, runtime.Composer composer, int changed) {
        b(factory, modifier, null, null, update, composer, changed);
    }

    public static void b(Function1 factory, d0.q_2 modifier, Function1 onReset, Function1 onRelease, Function1 update,
            runtime.Composer composer, int changed) {
        C0.G_2 node = C0.G_2.start(composer, "AndroidView", modifier);
        Object remembered = composer.rememberedValue();
        if (remembered == runtime.ComposerConstants.EMPTY) {
            View made = (View) factory.invoke(composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b));
            remembered = new Holder(made, onRelease);
            composer.updateRememberedValue(remembered);
        }
        View view = ((Holder) remembered).view;
        node.value = view.getClass().getSimpleName();
        node.view = view;
        if (update != null) {
            update.invoke(view);
        }
        composer.end(true);
    }

    private static final class Holder implements runtime.Composer.RememberObserver {
        final View view;
        final Function1 onRelease;

        Holder(View view, Function1 onRelease) {
            this.view = view;
            this.onRelease = onRelease;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            if (onRelease != null) {
                onRelease.invoke(view);
            }
        }
    }
}
