package N;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Stand-in: Material3's DropdownMenu (a) and DropdownMenuItem (b) under their shrunk names. */
public final class n_2 {
    private n_2() {
    }

    /** A menu node, shown only while expanded; back dismisses it. */
    public static void a(boolean expanded, Function0 onDismissRequest, d0.q_2 modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation, Object border,
            Function3 content, runtime.Composer composer, int changed, int mask) {
        composer.startReplaceGroup(expanded ? 1 : 0);
        if (expanded) {
            C0.G_2 node = C0.G_2.start(composer, "Menu", modifier);
            node.onDismiss = onDismissRequest;
            content.invoke(y.v_2.INSTANCE, composer, 0);
            composer.end(true);
        }
        composer.end(false);
    }

    /** A menu item: its text and leading icon; a click runs onClick when enabled. */
    public static void b(Function2 text, Function0 onClick, d0.q_2 modifier, Function2 leadingIcon, Function2 trailingIcon,
            boolean enabled, Object colors, Object contentPadding, Object interactionSource, runtime.Composer composer,
            int changed) {
        C0.G_2 node = C0.G_2.start(composer, "MenuItem", modifier);
        node.onClick = onClick;
        node.enabled = enabled;
        if (leadingIcon != null) {
            leadingIcon.invoke(composer, 0);
        }
        text.invoke(composer, 0);
        if (trailingIcon != null) {
            trailingIcon.invoke(composer, 0);
        }
        composer.end(true);
    }
}
