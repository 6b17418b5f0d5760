package androidx.compose.ui.layout;

import androidx.compose.ui.ModifierElement;

/**
 * Stand-in: Compose's onSizeChanged modifier under its shrunk name (e). Nothing is measured: the node is taken to fill
 * the display, and the callback gets that size (packed width and height) when the modifier is made.
 */
public final class a_2 {
    private a_2() {
    }

    public static ui.ModifierChain e(d0.q_2 modifier, kotlin.jvm.functions.Function1 onSizeChanged) {
        android.util.DisplayMetrics display = android.content.res.Resources.getSystem().getDisplayMetrics();
        onSizeChanged.invoke(new X0.j(((long) display.widthPixels << 32) | display.heightPixels));
        return modifier.e(new ModifierElement("onSizeChanged", onSizeChanged));
    }
}
