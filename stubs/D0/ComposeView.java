package D0;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's ComposeView: a view that hosts a composition. setContent composes on the
 * spot; a state write recomposes on the main looper. It draws nothing: compose.UiDriver reads
 * and works its node tree.
 */
public class ComposeView extends FrameLayout {
    private final runtime.Composer composer = new runtime.Composer();

    public ComposeView(Context context) {
        super(context);
    }

    /** Composes content with LocalContext set to this view's context and LocalClipboardManager to the system's clipboard. */
    public final void setContent(Function2 content) {
        androidx.compose.runtime.ProvidedValue[] locals = {
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b.a(getContext()),
                x0_2.d.a(new androidx.compose.ui.platform.AndroidClipboardManager(getContext()))};
        composer.setContent((c, changed) -> {
            composer.provide(locals, content);
            return kotlin.Unit.INSTANCE;
        }, null);
    }

    public final void setParentCompositionContext(Object parent) {
    }

    /** The composer of this view's composition. */
    public final runtime.Composer getComposer() {
        return composer;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        composer.dispose();
    }
}
