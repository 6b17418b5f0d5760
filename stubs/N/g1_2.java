package N;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in: Material3's TextField under its shrunk name (a): a field node showing its value, with
 * its label and placeholder composed inside; typing calls onValueChange. Mask bit 8 leaves enabled
 * at its default, true.
 */
public final class g1_2 {
    private g1_2() {
    }

    public static void a(String value, Function1 onValueChange, d0.q_2 modifier, boolean enabled, boolean readOnly, Object textStyle,
            Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix,
            Function2 suffix, Function2 supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
            Q1_2 colors, runtime.Composer composer, int changed, int changed1, int changed2, int mask) {
        C0.G_2 node = C0.G_2.start(composer, "TextField", modifier);
        node.text = value;
        node.onValueChange = onValueChange;
        node.enabled = (mask & 8) != 0 || enabled;
        for (Function2 part : new Function2[] {label, value.isEmpty() ? placeholder : null}) {
            composer.startReplaceGroup(part == null ? 0 : 1);
            if (part != null) {
                part.invoke(composer, 0);
            }
            composer.end(false);
        }
        composer.end(true);
    }
}
