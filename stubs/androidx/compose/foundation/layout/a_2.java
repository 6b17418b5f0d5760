package androidx.compose.foundation.layout;

import androidx.compose.ui.ModifierElement;

/** Stand-in: Compose's padding and aspect-ratio modifiers under their shrunk names; nothing is laid out. */
public final class a_2 {
    private a_2() {
    }

    /** aspectRatio. */
    public static ui.ModifierChain d(d0.q_2 modifier, float ratio) {
        return (ui.ModifierChain) modifier.e(new ModifierElement("aspectRatio", ratio));
    }

    /** padding(all). */
    public static ui.ModifierChain j(d0.q_2 modifier, float all) {
        return modifier.e(new ModifierElement("padding", all, all, all, all));
    }

    /** padding(horizontal, vertical). */
    public static ui.ModifierChain k(d0.q_2 modifier, float horizontal, float vertical) {
        return modifier.e(new ModifierElement("padding", horizontal, vertical, horizontal, vertical));
    }

    /** padding(horizontal, vertical) with defaults: mask bit 1 horizontal, bit 2 vertical. */
    public static ui.ModifierChain l(d0.q_2 modifier, float horizontal, float vertical, int mask) {
        return k(modifier, (mask & 1) != 0 ? 0 : horizontal, (mask & 2) != 0 ? 0 : vertical);
    }

    /** padding(start, top, end, bottom) with defaults: mask bits 1, 2, 4, 8. */
    public static ui.ModifierChain m(d0.q_2 modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.e(new ModifierElement("padding", (mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top,
                (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom));
    }

    /** offset { IntOffset }: the lambda gets the density; nothing is placed, so it is not called. */
    public static ui.ModifierChain h(d0.q_2 modifier, kotlin.jvm.functions.Function1 offset) {
        return modifier.e(new ModifierElement("offset", offset));
    }

    /** padding(PaddingValues). */
    public static ui.ModifierChain i(d0.q_2 modifier, y.a0_2 padding) {
        return modifier.e(new ModifierElement("padding", padding.start, padding.top, padding.end, padding.bottom));
    }
}
