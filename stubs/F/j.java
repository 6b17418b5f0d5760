package F;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in: Compose's BasicTextField under its shrunk name (a): a node that shows the text as its
 * value and takes typed text through onValueChange; the decoration box is composed inside it with
 * an inner field that adds nothing. Mask bit 3 leaves enabled at its default, true.
 */
public final class j {
    private static final v5.e_2 INNER = (composer, changed) -> kotlin.Unit.INSTANCE;

    private j() {
    }

    public static void a(String value, Function1 onValueChange, d0.q_2 modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush,
            Function3 decorationBox, runtime.Composer composer, int changed, int changed1, int mask) {
        C0.G_2 node = C0.G_2.start(composer, "TextField", modifier);
        node.value = value;
        node.enabled = (mask & 8) != 0 || enabled;
        node.onValueChange = onValueChange;
        if (decorationBox != null) {
            decorationBox.invoke(INNER, composer, 0);
        }
        composer.end(true);
    }
}
