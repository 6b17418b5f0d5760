/*
 * Each size call only appends an element holding its raw dp floats; Compose's size modifiers would
 * also coerce sizes to incoming constraints.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.ModifierElement;

/** Stand-in: Compose's size modifiers (SizeKt) under their shrunk names; nothing is laid out. */
public final class c_2 {
    public static final FillElement a = new FillElement("fillMaxWidth");
    public static final FillElement c = new FillElement("fillMaxSize");

    private c_2() {
    }

    /** height(dp). */
    public static ui.ModifierChain c(d0.q_2 modifier, float height) {
        return modifier.e(new ModifierElement("height", height));
    }

    /** width(dp). */
    public static ui.ModifierChain l(d0.q_2 modifier, float width) {
        return modifier.e(new ModifierElement("width", width));
    }

    /** size(dp). */
    public static ui.ModifierChain h(d0.q_2 modifier, float size) {
        return modifier.e(new ModifierElement("size", size, size));
    }

    /** size(width, height). */
    public static ui.ModifierChain i(d0.q_2 modifier, float width, float height) {
        return a(modifier, width, height);
    }

    /** size(width, height). */
    public static ui.ModifierChain a(d0.q_2 modifier, float width, float height) {
        return modifier.e(new ModifierElement("size", width, height));
    }
}
